package com.tellalin.corporation.bosesleep.screens.search.splash;

/**
 * Hook that a Dagger component implements to fill a SplashActivity's injected fields.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
