/*
 * Holds one monthly tip row as nullable strings that match the helper's columns, with the first
 * constructor leaving id at 0 and the second carrying a known id.
 */
package com.draranex.tipcalculus

class MonthlyTips{

    var id: Int =0
    var tipyearmonth: String? = null
    var tipmonth: String? = null
    var tipyear: String? = null
    var tipamount: String? = null

    constructor(tipyearmonth:String?, tipmonth:String?, tipyear:String?, tipamount:String?){
        this.tipyearmonth = tipyearmonth
        this.tipmonth = tipmonth
        this.tipyear = tipyear
        this.tipamount = tipamount
    }

    constructor(id:Int, tipyearmonth:String?, tipmonth:String?, tipyear:String?, tipamount:String?){
        this.id = id
        this.tipyearmonth = tipyearmonth
        this.tipmonth = tipmonth
        this.tipyear = tipyear
        this.tipamount = tipamount
    }

}
