/*
 * Base type of fields, a Mappable with no members of its own.
 */
package telriren.schemas

import telriren.Mappable

interface Schema : Mappable
