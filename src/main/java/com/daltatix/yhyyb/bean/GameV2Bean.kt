/*
 * Serializable model of one game listing, with a nested list of task plans; every top-level field
 * has a default, so kotlinx.serialization fills in any key absent from the input. The methods turn
 * raw fields into display values: a category label with a fallback, a shortened player count and
 * activation and completion flags.
 */
package com.daltatix.yhyyb.bean

import androidx.annotation.Keep
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
@Keep
data class GameV2Bean(
    val activate: Int = 0,//1=激活
    val appClassify: Int = 0,//应用分类ID
    val appClassifyStr: String = "",//应用分类名称
    val appType: Int = 0,//应用类型ID
    val bannerUrl: String = "",//图片Url
    val iconUrl: String = "",
    val id: Int = 0,
    val inPlayNumber: Int = 0,
    val income: Float = 0F,
    val packageName: String = "",
    val prdId: String = "",
    val productDescribe: String = "",
    val productName: String = "",
    val simpleDesc: String = "",
    val videoUrl: String = "",
    val rotatingUrl: String = "",//轮播图Url
    val tagUrl: String = "",
    val rotatingColor: String = StringDecoder.decode("DlRWVVVSXg=="),// 轮播图颜色
    val packageUrl: String = "",
    val randomHeadPortrait: List<String> = emptyList(),//模拟头像
    val unclaimedMoney: Float = 0F,
    val taskPlanList: List<TaskPlan> = emptyList(),
    val bannerPictureId: Int = -1,
    val bannerPictureName: String = StringDecoder.decode("xImo252Q"),
    val iconPictureId: Int = -1,
    val iconPictureName: String = StringDecoder.decode("xImo252Q"),
    val rotatingPictureId: Int = -1,
    val rotatingPictureName: String = StringDecoder.decode("xImo252Q"),
    val gameLevelPictureUrl: String = "",
    val gameLevelPictureId:Int = -1,
    val gameLevelPictureName:String = StringDecoder.decode("xImo252Q"),
    val star:Double = 0.0,//星级
    val starScore:String = "",//评分
) {

    /**
     * The placeholder is decoded only when the category name is empty, because ifEmpty runs its
     * lambda just in that case.
     */
    fun appClassifyStrPlaceHolder() :String{
        return appClassifyStr.ifEmpty {
            StringDecoder.decode("AB8=")
        }
    }

    /**
     * Counts below 10000 print as plain digits; larger ones are divided by 10000 and cut down, not
     * rounded, to one decimal, so 15678 gives "1.5w" and 19999 gives "1.9w".
     */
    fun formatInPlayNumber() :String{
        return if(inPlayNumber < 10000){
            inPlayNumber.toString()
        }else{
            val percent = BigDecimal(inPlayNumber)
                .divide(BigDecimal(10000),1,RoundingMode.DOWN)
            // A zero decimal is dropped, so 20000 gives "2w" rather than "2.0w".
            if(percent.stripTrailingZeros().scale() <= 0){
                "${percent.toBigInteger()}w"
            } else{
                "${percent}w"
            }
        }
    }

    /**
     * Only the value 1 counts as activated; any other value returns false.
     */
    fun isActivate(): Boolean {
        return activate == 1
    }

    /**
     * These fields have no defaults, so every key must be present when a task plan is decoded.
     */
    @Serializable
    @Keep
    data class TaskPlan(
        val cplTaskPlanId: Int,
        val id: Int,
        val isComplete: Int,
        val isNewUserTask: Int,
        val isReceive: Int,
        val productId: Int,
        val taskCode: Int,
        val taskKey: String,
        val taskNumber: Int,
        val taskSchedule: String,
        val taskTypeCode: Int,
        val taskValue: String,
    ) {
        /**
         * True only when the raw flag equals 1.
         */
        fun isComplete(): Boolean {
            return isComplete == 1
        }
    }
}
