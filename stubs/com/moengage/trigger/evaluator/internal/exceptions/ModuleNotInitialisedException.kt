// Stand-in for the engagement SDK's exception com.moengage.trigger.evaluator.internal.exceptions.ModuleNotInitialisedException, which no registry serves.
package com.moengage.trigger.evaluator.internal.exceptions

class ModuleNotInitialisedException : Exception()
