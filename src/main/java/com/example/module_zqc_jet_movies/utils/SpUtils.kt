package com.example.module_zqc_jet_movies.utils

import android.content.Context
import android.content.SharedPreferences
import com.torvato.lib_base.BaseApp

/**
 * # SharedPreferences 操作工具类，主要封装了普通数据类型的存取；
 */
object SpUtils {

    /**
     * A missing key reads back as the getter's default (false, "", 0), so an absent key looks the
     * same as one stored with that value.
     */
    private const val SP_FILE_NAME: String = "MOVIE_SP_FILE"

    // 默认创建一个文件名为 MOVIE_SP_FILE 的 sp 文件用来存取数据
    private val prefs: SharedPreferences by lazy {
        // Opened lazily on first use. BaseApp.application must be set by then, or the !! throws.
        BaseApp.application!!.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * # 存取 Boolean
     * @param name String
     * @param value Boolean
     */
    fun setBoolean(name: String, value: Boolean) {
        // apply() writes to disk asynchronously. Reads in the same process see the new value at
        // once.
        with(prefs.edit()) {
            putBoolean(name, value)
            apply()
        }
    }

    /**
     * # 取出 Boolean
     * @param name String
     * @return Boolean
     */
    fun getBoolean(name: String): Boolean = prefs.getBoolean(name, false)

    /**
     * # 存取 String
     * @param name String
     * @param value String
     */
    fun setString(name: String, value: String) {
        with(prefs.edit()) {
            putString(name, value)
            apply()
        }
    }

    /**
     * # 取出 String
     * @param name String
     * @return String?
     */
    fun getString(name: String): String? = prefs.getString(name, "")

    /**
     * # 存取 int 值
     * @param name String
     * @param value Int
     */
    fun setInt(name: String, value: Int) {
        with(prefs.edit()) {
            putInt(name, value)
            apply()
        }
    }

    /**
     * # 取出 Int
     * @param name String
     * @return Int
     */
    fun getInt(name: String): Int = prefs.getInt(name, 0)

}
