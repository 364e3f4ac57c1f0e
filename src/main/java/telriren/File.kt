/*
 * An attached file of a document, exposed only through its map.
 */
package telriren

interface File : Mappable
