/*
 * Android entry activity inheriting all Capacitor bridge behavior unchanged.
 */
package fr.branolor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
