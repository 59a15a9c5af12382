// Stand-in for the push message handler library's PushMessageDto (ir.mtajik.android.pushmessagehandler,
// not served): its only user (unnamed.PushMessageItem) holds it as a field and calls no member.
package ir.mtajik.android.pushmessagehandler.dto;

public class PushMessageDto {
}
