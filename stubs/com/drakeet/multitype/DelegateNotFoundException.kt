// Stands in for com.drakeet.multitype.DelegateNotFoundException of the MultiType library (not on the class path).
package com.drakeet.multitype

/** Thrown when no delegate is registered for the class of an item. */
class DelegateNotFoundException(clazz: Class<*>) :
    RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
