/*
 * Lists the user actions on the legal screens, each one passed to EventManager.logEvent and then
 * to any configured EventListener.
 */
package com.tellalin.corporation.boselegal.tracking

/**
 * Legal events enumeration.
 */
enum class LegalEvent {
    BACK_BUTTON_CLICKED,
    CLOSE_BUTTON_CLICKED,
    /**
     * Checkbox changes come as paired constants, one for each direction of the toggle.
     */
    TAKEOVER_CHECKBOX_CHECKED,
    TAKEOVER_CHECKBOX_UNCHECKED,
    TAKEOVER_AGREE_CLICKED,
    PRIVACY_POLICY_CLICKED,
    EULA_CLICKED,
    TOU_CLICKED,
    NO_BROWSER_OK_CLICKED,
    OPT_OUT_CHECKED_ON,
    OPT_OUT_CHECKED_OFF,
}
