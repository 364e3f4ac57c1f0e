package telriren.utils

/**
 * The elements that the factory builds from the maps stored under the key, built once.
 */
internal class JsonList<T>(
    factory: (Map<String, Any?>) -> T,
    wrapped: Map<String, Any?>,
    key: String
) : AbstractList<T>() {
    private val items = (wrapped[key] as? List<*>).orEmpty().map { factory(it as Map<String, Any?>) }

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]
}
