// Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric, not served): the base of what Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Declares no abstract members, unlike Fabric's Kit.
 */
public abstract class Kit {
}
