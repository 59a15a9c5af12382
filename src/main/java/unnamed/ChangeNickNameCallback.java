/*
 * Handles the result of a nickname change. On success it stores the new nickname through
 * UserSession, which also writes it to preferences, and then posts ProfileUpdatedEvent. On failure
 * it posts the translated error text in a NameEvent.
 */
package unnamed;

import de.greenrobot.event.EventBus;

public final class ChangeNickNameCallback implements ResultCallback<Void, ErrorResponse> {
    final UserSession owner;
    final String nickName;

    public ChangeNickNameCallback(UserSession owner, String nickName) {
        this.owner = owner;
        this.nickName = nickName;
    }

    @Override
    public final void onSuccess(Void result) {
        owner.setNickName(nickName);
        EventBus.getDefault().post(new ProfileUpdatedEvent());
    }

    @Override
    public final void onError(ErrorResponse error) {
        EventBus.getDefault().post(new NameEvent(error.translatedMessage));
    }
}
