/*
 * Declares the single method that fills a HypnoApp's injected fields.
 */
package com.tellalin.corporation.bosesleep;

public interface HypnoApp_GeneratedInjector {
  void injectHypnoApp(HypnoApp hypnoApp);
}
