/*
 * Receives SMS broadcasts and joins the message parts into one body. For one fixed sender, it
 * pulls a code out with a regex read from preferences and posts it on the default EventBus, or
 * posts null when nothing matches. Any failure while reading the message drops it without posting.
 */
package com.evtedor.wordcup.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.evtedor.wordcup.core.WordcupApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.AppPreferences;
import de.greenrobot.event.EventBus;
import unnamed.IncomingSmsHolder;

public class IncomingSms extends BroadcastReceiver {
    @Inject
    public AppPreferences appPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((WordcupApplication) context.getApplicationContext()).appComponent.inject(this);

        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                // The sender is read from the first PDU only; all parts of a split message share
                // it.
                final String senderNum = SmsMessage
                        .createFromPdu((byte[]) pdusObj[0])
                        .getDisplayOriginatingAddress();


                // The bodies of all PDUs are joined in order, so a multipart SMS is matched as one
                // text.
                StringBuilder sb = new StringBuilder();
                for (Object pdus : pdusObj) {
                    sb.append(SmsMessage.createFromPdu((byte[]) pdus).getDisplayMessageBody());
                }
                String message = sb.toString();

                if (senderNum.equals("9800000")) {
                    // The default pattern takes four digits at the start of the body, and find
                    // returns the first match: "4821 is your code" gives "4821".
                    Pattern pattern = Pattern.compile(appPreferences.getString(AppPreferences.otpCodeRegexKey, "^\\d{4}"));
                    Matcher matcher = pattern.matcher(message);
                    if (matcher.find()) {
                        String figure = matcher.group(0);
                        EventBus.getDefault().post(new IncomingSmsHolder(this, figure));
                    } else {
                        // Subscribers still get an event, with a null code, so they can tell a
                        // message arrived but held no match.
                        EventBus.getDefault().post(new IncomingSmsHolder(this, null));
                    }
                }
            } catch (Exception ignored) {
                // malformed or unreadable SMS is skipped
            }
        }
    }
}
