/*
 * Loads resource categories and subcategory content from the app API in viewModelScope and
 * publishes each result on a SharedFlow for collectors to observe. Each loader launches its own
 * coroutine, so calls don't block the caller and may finish out of order. A failed request is only
 * logged, so its flow emits nothing for that call.
 */
package com.example.module_ui_compose.net.model

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_ui_compose.net.ApiClient
import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.MoviesBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MoviesModel : ViewModel() {
    /**
     * Created with no replay, so only collectors already subscribed when emit runs receive the
     * list; a collector that starts later misses it.
     */
    private val _dataMainType = MutableSharedFlow<List<AllResourceBean>>()
    val dataMainType: Flow<List<AllResourceBean>> = _dataMainType

    private val _dataSpecificSubType = MutableSharedFlow<MoviesBean>()
    val dataSpecificSubType: Flow<MoviesBean> = _dataSpecificSubType

    /**
     * Fed by the same request as the flow above but kept separate, so two callers can load
     * different subcategories without their results mixing.
     */
    private val _dataSpecificSubType2 = MutableSharedFlow<MoviesBean>()
    val dataSpecificSubType2: Flow<MoviesBean> = _dataSpecificSubType2


    fun getMaintype() {
        viewModelScope.launch {
            try {
                val messageInfo = ApiClient.getAppApi().AllResourceType("YOUR_BUNDLE_ID")
                _dataMainType.emit(messageInfo.data)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

    fun getSpecificSubtype(subcategory_id: String) {
        viewModelScope.launch {
            try {
                val messageInfo = ApiClient.getAppApi()
                    .SpecificSubType("YOUR_BUNDLE_ID", subcategory_id)
                _dataSpecificSubType.emit(messageInfo)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

    fun getSpecificSubtype2(subcategory_id: String) {
        viewModelScope.launch {
            try {
                val messageInfo = ApiClient.getAppApi()
                    .SpecificSubType("YOUR_BUNDLE_ID", subcategory_id)
                _dataSpecificSubType2.emit(messageInfo)
            } catch (e: Exception) {
                Log.d("WallPaperModel", "getHead: ${e.message}")
            }
        }
    }

}
