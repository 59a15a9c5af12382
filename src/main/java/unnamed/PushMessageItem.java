/*
 * Pairs a push message object with an int code; both fields are public and mutable, and the
 * constructor stores them without checks.
 */
package unnamed;

import ir.mtajik.android.pushmessagehandler.dto.PushMessageDto;

public final class PushMessageItem {
	public PushMessageDto pushMessage;
	public int messageCode;

	public PushMessageItem(PushMessageDto pushMessage, int messageCode) {
		this.pushMessage = pushMessage;
		this.messageCode = messageCode;
	}
}
