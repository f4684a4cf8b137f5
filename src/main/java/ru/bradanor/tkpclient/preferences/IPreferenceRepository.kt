package ru.bradanor.tkpclient.preferences

import androidx.lifecycle.MutableLiveData

interface IPreferenceRepository {
    val login: MutableLiveData<String>
    val password: MutableLiveData<String>
    val authMethod: MutableLiveData<Int>
    val token: MutableLiveData<String>
    val tokenExpireDate: MutableLiveData<Long>
    val refreshToken: MutableLiveData<String>
    val welcomeScreenShown: MutableLiveData<Boolean>
    val savedRegionId: MutableLiveData<Int>
    val savedRegionName: MutableLiveData<String>
    val lastOpenedFragment: MutableLiveData<String>
    val encryptedPinCode: MutableLiveData<String>
    //Дата истечения кода. После ввода корректного кода, этот параметр обновляется на значение
    // ТЕКУЩЕЕ ВРЕМЯ + таймаут. В случае, если при вводе кода всвязи, дата отсутствует,
    // код считается устаревшим
    val pinCodeExpireDate: MutableLiveData<Long?>
    val pinCodeWrongTries: MutableLiveData<Int>
    val useBiometric: MutableLiveData<Boolean>
    val dontAskAboutMerge: MutableLiveData<Boolean>
    val mergeInProgress: MutableLiveData<Boolean?>
    val mergeSuccessState: MutableLiveData<Boolean?>
    val mergeId: MutableLiveData<String?>
    val enableSberId: MutableLiveData<Boolean?>
    val loginFromMerge: MutableLiveData<Boolean?>
    val oldToken: MutableLiveData<String?>
    val oldRefreshToken: MutableLiveData<String?>
}
