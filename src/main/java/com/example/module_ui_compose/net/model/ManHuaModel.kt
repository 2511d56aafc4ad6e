package com.example.module_ui_compose.net.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_ui_compose.net.ApiClient
import com.example.module_ui_compose.net.data.ManHuaBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ManHuaModel:ViewModel() {
    private val _manHuaList = MutableSharedFlow<List<List<ManHuaBean>>>()
    val manHuaList: Flow<List<List<ManHuaBean>>> = _manHuaList




    fun getManHuaListFun(){
        viewModelScope.launch {
            try {
                // Chunk size is size/3 rounded up, so 10 items give chunks of 4, 4 and 2. An empty
                // list takes size 1, so an empty list of chunks is emitted.
                val comics = ApiClient.getAppApi2().GetManHuaList()
                // Split the list into three roughly equal parts
                val chunkedList = comics.splitIntoChunks(
                    ceil(comics.size.toDouble() / 3).toInt().coerceAtLeast(1)
                )

                _manHuaList.emit(chunkedList)
            } catch (e: Exception) {
                Log.d("ManHuaModel","getHead: ${e.message}")
            }
        }
    }

    fun <T> List<T>.splitIntoChunks(chunkSize: Int): List<List<T>> {
        return this.chunked(chunkSize)
    }

}
