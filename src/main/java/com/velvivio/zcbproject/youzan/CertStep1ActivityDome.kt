/*
 * An activity built on BaseActivity that holds a few private sample values (a character, a count,
 * a string and two arrays) and overrides its base hooks; getApplicationContext only passes through
 * to the superclass.
 */
package com.velvivio.zcbproject.youzan

import android.content.Context

import com.velvivio.zcbproject.base.BaseActivity

class CertStep1ActivityDome : BaseActivity(){

    private var digitChar: Char = '5'

    private var count: Int = 5
    private var slogan: String = "kotlin is very good"

    private var numbers: Array<Int> = arrayOf(1,2,3,4)
    private var digits = "12345"

    companion object

    private var labels: Array<String> = arrayOf<String>("1", "2", "3", "4", "5", "6", "6", "8", "9", "10")



    /**
     * The override adds no behaviour, so callers get exactly the base class's context.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun calculateValue(): Int {
        TODO("not implemented")
    }

    override fun setupViews() {
        TODO("not implemented")
    }

    override fun loadData() {
        TODO("not implemented")
    }



}
