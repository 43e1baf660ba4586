package io.fabric.sdk.android;

/**
 * Stand-in for Fabric's Kit (the Fabric SDK is not served by Maven Central): the base of what
 * Fabric.with takes.
 */
public abstract class Kit {
}
