package com.example.module_zqc_anime_commentary.utils


object AnimeUtil {
    private const val DECOYS = "天地人和风云山水花月星光火雷电龙虎心梦海夜春秋雪影神魔剑侠少女王子"

    /**
     * The answer's characters with decoys from [DECOYS] added up to [count] cards (never dropping
     * an answer character), shuffled.
     */
    fun generateCharacterList(answer: String, count: Int): List<String> {
        val cards = answer.map { it.toString() }.toMutableList()
        val decoys = DECOYS.map { it.toString() }.filter { it !in cards }.shuffled()
        cards += decoys.take((count - cards.size).coerceAtLeast(0))
        return cards.shuffled()
    }
}
