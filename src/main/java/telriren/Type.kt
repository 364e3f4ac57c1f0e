package telriren

/**
 * Field types by the names stored under a field's "type" key; Unknown stands for any other.
 */
enum class Type {
    text,
    block,
    textarea,
    dropdown,
    barcode,
    number,
    table,
    collection,
    chart,
    image,
    file,
    multiSelect,
    date,
    signature,
    Unknown
}
