// Stand-in for Firebase A/B Testing's exception (com.google.firebase.abt.AbtException), which no registry
// serves: thrown when an experiment can't be set active (for instance when analytics is missing).
package com.google.firebase.abt

class AbtException(message: String) : Exception(message)
