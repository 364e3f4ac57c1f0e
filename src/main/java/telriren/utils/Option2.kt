/*
 * Contract for a mappable item exposing an id, deletion flag and string value.
 */
package telriren.utils

import telriren.Mappable

interface Option2: Mappable{

	 fun getId(): String ;

	fun getDeleted(): Boolean ;

	fun getValue(): String ;

}
