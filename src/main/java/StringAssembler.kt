/** A string-hiding helper that decodes nothing: it appends the bytes it is handed, as text, to the builder and gives back the builder's text. */
object StringAssembler {
    @JvmStatic fun assemble(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
