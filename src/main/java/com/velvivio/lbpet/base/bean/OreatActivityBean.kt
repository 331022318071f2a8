/*
 * An activity entry whose fields default to 0 or empty strings; only title may be null.
 */
package com.velvivio.lbpet.base.bean

class OreatActivityBean {

    var id =0
    var type =0
    var   createTime=""
   var  updateTime=""
  var  sort=0
    var  status=0
    var   title: String? =""
  var    coverId=""
  var     coverUrl=""
    var articleId=""

}
