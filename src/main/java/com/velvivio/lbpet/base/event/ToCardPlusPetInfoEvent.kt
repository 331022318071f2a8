/*
 * Event that carries a non-null pet number and pet card number.
 */
package com.velvivio.lbpet.base.event

class ToCardPlusPetInfoEvent(var petNo: String,var petCardNo:String) {

}
