package telriren.table

import telriren.Mappable

/**
 * One of a table field's columns, as stored under "tableColumns".
 */
interface Column : Mappable
