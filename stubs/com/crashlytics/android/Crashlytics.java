// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): a Fabric kit that
// reports nothing anywhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Has no members, unlike the real Crashlytics, whose static log and logException send reports.
 */
public class Crashlytics extends Kit {
}
