/*
 * ViewModel holding one integer LiveData, created with no value set.
 */
package com.elrivel.netofthings.baidu_guid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BaiduNviModel :ViewModel(){

    val liveDate:MutableLiveData<Int> = MutableLiveData()
}
