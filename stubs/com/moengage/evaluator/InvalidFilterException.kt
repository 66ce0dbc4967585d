// Stand-in for the engagement SDK's condition-evaluator exception
// (com.moengage.evaluator.InvalidFilterException), which no registry serves: a campaign filter that
// cannot be evaluated.
package com.moengage.evaluator

class InvalidFilterException(message: String) : Exception(message)
