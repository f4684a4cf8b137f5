/*
 * Singleton callback for a user-info response wrapper that returns at once when the response
 * reports failure and takes no other action either way.
 */
package ru.bradanor.tkpclient.ui.activities

import ru.bradanor.tkpclient.client.model.response.UserInfo
import ru.bradanor.tkpclient.client.repository.BaseResponse

object UserInfoResponseHandler : Function1<BaseResponse<UserInfo>, Unit> {
    override fun invoke(response: BaseResponse<UserInfo>) {
        if (!response.success) {
            // todo: implement me, please
            return
        }
    }

}
