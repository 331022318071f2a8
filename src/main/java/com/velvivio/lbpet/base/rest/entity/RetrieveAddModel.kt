/*
 * Adds a dog ID and a check result to a full registration submission.
 */
package com.velvivio.lbpet.base.rest.entity

import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO

class RetrieveAddModel : RegisterSubmitModel(){

    var dogId : String? = null

    var retrieveCheckDTO: RetrieveCheck2DTO? = null

}
