/*
 * Broadcast receiver that acts on an incoming SMS only while a stored wait-for-SMS timestamp is
 * within the timeout. It joins the bodies of all parts and checks three things: the sender
 * contains one of two numbers, the market id resource is "2" and the text contains "IranCell". If
 * all hold, it takes the first run of four or more digits and broadcasts it as verifyCode to this
 * app's own package, on the action from InAppFacadeActivity. Every Throwable is caught and
 * printed.
 */
package net.melsafen.jhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

import unnamed.SdkPreferences;
import unnamed.SdkStrings;

public class SmsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            long prefTime = SdkPreferences.getLong("PREFS_WAITING_FOR_SMS_TIMESTAMP");
            // only handle messages while still waiting for a verification SMS
            if (Math.abs(System.currentTimeMillis() - prefTime) < SdkPreferences.cacheTimeoutMillis) {
                Bundle bundle = intent.getExtras();
                SmsMessage[] msgs = null;
                if (bundle != null) {
                    //---retrieve the SMS message received---
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    // A missing pdus extra makes this throw, and the outer catch takes it.
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }
                }
                String str = "";
                // If the bundle was null, msgs is still null here and the loop throws, which the
                // outer catch handles.
                for (SmsMessage msg : msgs) {
                    str += msg.getMessageBody();
                }
                // The sender is read from the first part only.
                String from = msgs[0].getOriginatingAddress();

                //Mtn Irancell
                if ((from.contains("500014441444") || from.contains("738222")) &&
                        CharkhoneSdkApp.getContext().getResources().getString(SdkStrings.CH_SDK_marketId).equals("2") &&
                        str.contains("IranCell")) {
                    //try to find a code with 4 or more digits on incoming sms
                    if (str != null && CharkhoneSdkApp.getContext() != null) {
                        // The match is greedy: "code 12345 IranCell" yields 12345, while a
                        // three-digit run never matches.
                        Pattern pattern = Pattern.compile("\\d{4,}");
                        Matcher matcher = pattern.matcher(str);
                        if (matcher.find()) {
                            String code = matcher.group();
                            String mtnVerifyAction = InAppFacadeActivity.getMtnVerifyAction();
                            Intent intentSmsCatch = new Intent(mtnVerifyAction);
                            // setPackage limits delivery of the code to this app.
                            intentSmsCatch.setPackage(CharkhoneSdkApp.getContext().getPackageName());
                            intentSmsCatch.putExtra("verifyCode", code);
                            CharkhoneSdkApp.getContext().sendBroadcast(intentSmsCatch);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
