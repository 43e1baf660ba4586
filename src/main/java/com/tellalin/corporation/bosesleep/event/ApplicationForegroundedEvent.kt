package com.tellalin.corporation.bosesleep.event

// Signals that the application came to the foreground
class ApplicationForegroundedEvent
