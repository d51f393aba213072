package app.guard.reflect.cipher

/**
 * A call-hiding helper: it stands for a plain member call whose name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing: the bytes are taken as text, unchanged.
 */
object ReflectCipher {
    /**
     * Calls the public method of [target] named by the text of [bytes] with [args] and gives back
     * its result; does nothing and gives back null when [target] has no such method.
     */
    @JvmStatic
    fun callMethod(bytes: ByteArray, key: Int, target: Any, vararg args: Any?): Any? {
        val name = String(bytes)
        val method = target.javaClass.methods.firstOrNull { method ->
            method.name == name && method.parameterTypes.size == args.size &&
                method.parameterTypes.indices.all { accepts(method.parameterTypes[it], args[it]) }
        } ?: return null
        return method.invoke(target, *args)
    }

    private fun accepts(type: Class<*>, value: Any?): Boolean {
        if (value == null) return !type.isPrimitive
        val boxed = when (type) {
            Int::class.javaPrimitiveType -> Int::class.javaObjectType
            Long::class.javaPrimitiveType -> Long::class.javaObjectType
            Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
            Float::class.javaPrimitiveType -> Float::class.javaObjectType
            Double::class.javaPrimitiveType -> Double::class.javaObjectType
            Short::class.javaPrimitiveType -> Short::class.javaObjectType
            Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
            Char::class.javaPrimitiveType -> Char::class.javaObjectType
            else -> type
        }
        return boxed.isInstance(value)
    }
}
