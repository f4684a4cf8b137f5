package ru.bradanor.tkpclient.client.model.response

/*{
"status":0,
"code":0,
"message":null,
"data":null,
"passwordPolicyOk":false,
"haveMerge":false,
"refreshToken":null,
"recaptcha_token":false,
"recaptchaToken":false
}*/
open class ApiResponseBase<T>(val status: Int? = null,
                              val code: Int? = null,
                              val message: String?,
                              val data: T?,
                              val passwordPolicyOk: Boolean,
                              val haveMerge: Boolean,
                              val refreshToken: String?,
                              val recaptcha_token: Boolean,
                              val recaptchaToken: Boolean)
