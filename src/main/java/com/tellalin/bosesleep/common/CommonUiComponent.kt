/*
 * Declares CommonUiComponent as a class with no members or behaviour.
 */
package com.tellalin.bosesleep.common

class CommonUiComponent
