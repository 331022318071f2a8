/*
 * Shows a before-and-after view of one change record, fetched by its id. initView has ARouter fill
 * id and isUnit from the intent. initData sends id and the logged-in user's city id to
 * petChangeRecordInfo, and the success callback passes the record to setUI. setUI reveals each
 * section whose change flag is set, putting the previous value in the views numbered 1 and the new
 * value in those numbered 2. Multi-image fields arrive as one string joined by ":::" and fill up
 * to three image views per side, while the unit-only sections and two labels follow isUnit, which
 * setUI resets from the record.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.view.View
import android.widget.ImageView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PetChangeRecordInfoDto
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityChangeDetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class JinanChangeDetailActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; it is lateinit, so initView, setUI and every view access after
     * them rely on getBindingView having run first.
     */
    private lateinit var binding:JinanActivityChangeDetailLayoutBinding
    override fun getBindingView(): View {
        binding = JinanActivityChangeDetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int  = R.layout.jinan_activity_change_detail_layout

    // Filled from the intent extras by ARouter injection in initView
    @JvmField
    var id:Long = 0

    /**
     * Injected from the KEY_IS_UNIT extra, but setUI overwrites it from the record's ownerType
     * once data arrives, so the server record finally decides which labels and sections appear.
     */
    @JvmField
    var isUnit = false
    override fun initView() {
        // Must happen before initData reads id; if the "id" extra is absent, id keeps its default
        // of 0 and that value is sent in the request.
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("变更详情")

    }

    override fun initData() {
        val idModel = IdModel()
        idModel.id = id
        idModel.openCityId = LocalData.loginUser.cityId
        // Only the success path touches the views, and it passes the possibly null record straight
        // to setUI.
        RestUtil.getPolicePointApi(this).petChangeRecordInfo(idModel,object :RestCallback<PetChangeRecordInfoDto>(){
            override fun success(t: PetChangeRecordInfoDto?) {

                setUI(t)

            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure only the server message is toasted, so every section keeps the
                // visibility it has in the layout.
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun setUI(t: PetChangeRecordInfoDto?) {
        // Computed before the null check, so a null record sets isUnit to false; ownerType 2 is
        // the only value that makes it true.
        isUnit = t?.ownerType == 2
        if(t != null){
            // Each block below follows one pattern: when its flag is set, show the row, put the
            // previous value in the view ending in 1 and the new value in the one ending in 2,
            // with null strings shown as empty text.
            if (t.realnameChange) {
                binding.llName.visibility = View.VISIBLE
                binding.lvName1.text = t.realnamePrev ?: ""
                binding.lvName2.text = t.realname ?: ""
            }

            if (t.birthdayChange) {
                binding.llBirth.visibility = View.VISIBLE
                // When birthdayChange is true, both timestamps must be non-null, since !! throws
                // on null and the rest of setUI would not run.
                binding.lvBirth1.text = DateUtil.times2Date(t.birthdayPrev!!)
                binding.lvBirth2.text = DateUtil.times2Date(t.birthday!!)
            }

            if (t.sexChange) {
                binding.llSex.visibility = View.VISIBLE
                // Codes are one-based: sex 1 reads userSex[0] and sex 2 reads userSex[1], so both
                // codes must lie between 1 and the list size.
                binding.lvSex1.text = PetStrUtils.getInstances().userSex[t.sexPrev - 1]
                binding.lvSex2.text = PetStrUtils.getInstances().userSex[t.sex - 1]
            }

            if (t.cardTypeChange) {
                binding.llCardType.visibility = View.VISIBLE
                // Same one-based lookup: cardType 1 reads authType[0] and cardType 2 reads
                // authType[1].
                binding.lvCardType1.text = PetStrUtils.getInstances().authType[t.cardTypePrev - 1]
                binding.lvCardType2.text = PetStrUtils.getInstances().authType[t.cardType - 1]
            }

            if (t.cardNoChange) {
                binding.llCardNo.visibility = View.VISIBLE
                binding.lvCardNo1.text = t.cardNoPrev ?: ""
                binding.lvCardNo2.text = t.cardNo ?: ""
            }

            // A change to either side shows all four images, so an unchanged side is loaded next
            // to its changed partner.
            if (t.cardFrontChange || t.cardReverseChange) {
                binding.llCardPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft1, t.cardFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight1, t.cardReversePrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardLeft2, t.cardFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivCardRight2, t.cardReverse)
            }

            if (t.addressIdChange) {
                binding.llAddress.visibility = View.VISIBLE
                binding.lvAddress1.text = t.addressFullPrev ?: ""
                binding.lvAddress2.text = t.addressFull ?: ""
            }

            if (t.addressDetailChange) {

                // The label is chosen from isUnit as just set from ownerType, not from the intent
                // extra.
                if (isUnit) {
                    binding.tvAddressDetailLabel.text = "单位地址"
                } else {
                    binding.tvAddressDetailLabel.text = "居住详细地址"
                }

                binding.llAddressDetail.visibility = View.VISIBLE
                binding.lvAddressDetail1.text = t.addressDetailPrev ?: ""
                binding.lvAddressDetail2.text = t.addressDetail ?: ""
            }


            if (t.addressImageChange) {
                if (isUnit) {
                    binding.tvAddressImagesLabel.text = "单位统一社会信用代码或营业执照"
                } else {
                    binding.tvAddressImagesLabel.text = "居住证图片"
                }

                binding.llAddressImages.visibility = View.VISIBLE

                // Split on ":::" and shown by position: "a:::b:::c:::d" fills ivJzz11, ivJzz12 and
                // ivJzz13 with a, b and c and drops d. Fewer parts leave the remaining views
                // untouched, and a null string skips that side.
                t.addressImagePrev?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz11, s)
                    } else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz12, s)
                    } else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz13, s)
                    }
                }
                t.addressImage?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz21, s)
                    } else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz22, s)
                    } else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivJzz23, s)
                    }
                }

            }

            if (t.breedChange) {
                binding.llBread.visibility = View.VISIBLE
                // Breed code 121 shows the free-text breedOther instead of a list entry; any other
                // code indexes breedList directly, with no -1 offset, unlike the sex and card type
                // lookups.
                binding.lvBread1.text = (if (t.breedPrev == 121) t.breedOtherPrev else PetStrUtils.getInstances().breedList[t.breedPrev]) ?: ""
                binding.lvBread2.text = (if (t.breed == 121) t.breedOther else PetStrUtils.getInstances().breedList[t.breed]) ?: ""
            }

            if (t.quarantineNoChange) {
                binding.llMyz.visibility = View.VISIBLE
                binding.lvMyz1.text = t.quarantineNoPrev ?: ""
                binding.lvMyz2.text = t.quarantineNo ?: ""
            }
            if (t.photoQuarantineChange) {
                binding.llMyzPhoto.visibility = View.VISIBLE
                // Same three-slot split as the address images, with the previous photos in the row
                // ending 1 and the new ones in the row ending 2.
                t.photoQuarantinePrev?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto11, s)
                    } else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto12, s)
                    } else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto13, s)
                    }
                }
                t.photoQuarantine?.split(":::")?.forEachIndexed { index, s ->
                    if (index == 0) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto21, s)
                    } else if (index == 1) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto22, s)
                    } else if (index == 2) {
                        GlideUtils.getInstances().loadNormalImg(this, binding.ivMyzPhoto23, s)
                    }
                }
            }

            // Any one of the three photo flags shows all six images, with columns ordered front,
            // left, right in both the previous row and the new row.
            if (t.photoLeftChange || t.photoFrontChange || t.photoRightChange) {
                binding.llPetPhoto.visibility = View.VISIBLE
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto11, t.photoFrontPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto12, t.photoLeftPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto13, t.photoRightPrev)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto21, t.photoFront)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto22, t.photoLeft)
                GlideUtils.getInstances().loadNormalImg(this, binding.ivPetPhoto23, t.photoRight)
            }

            if (t.conveniencePointIdChange) {
                binding.llMyd.visibility = View.VISIBLE
                binding.lvMyd1.text = t.conveniencePointNamePrev ?: ""
                binding.lvMyd2.text = t.conveniencePointName ?: ""
            }
            // The five sections below appear only when isUnit is true; for other owners their
            // change flags are never read.
            if (isUnit) {
                if (t.departmentNameChange) {
                    binding.llDepartmentName.visibility = View.VISIBLE
                    binding.lvDepartmentName1.text = t.departmentNamePrev ?: ""
                    binding.lvDepartmentName2.text = t.departmentName ?: ""
                }

                if (t.instructionsChange) {
                    binding.llInstructions.visibility = View.VISIBLE
                    binding.lvInstructions1.text = t.instructionsPrev ?: ""
                    binding.lvInstructions2.text = t.instructions ?: ""
                }

                if (t.kennelPicChange) {
                    binding.llKennelPic.visibility = View.VISIBLE
                    val kennelPicPrev = t.kennelPicPrev
                    // splitAndShow performs the same three-slot split that the address and
                    // quarantine images write out inline.
                    splitAndShow(kennelPicPrev, binding.ivKennelPic11, binding.ivKennelPic12, binding.ivKennelPic13)
                    val kennelPic = t.kennelPic
                    splitAndShow(kennelPic, binding.ivKennelPic21, binding.ivKennelPic22, binding.ivKennelPic23)
                }

                if (t.companyPremisesProofChange) {
                    binding.llCompanyPremisesProof.visibility = View.VISIBLE
                    val companyPremisesProofPrev = t.companyPremisesProofPrev
                    splitAndShow(companyPremisesProofPrev, binding.ivCompanyPremisesProof11, binding.ivCompanyPremisesProof12, binding.ivCompanyPremisesProof13)
                                val companyPremisesProof = t.companyPremisesProof
                    splitAndShow(companyPremisesProof, binding.ivCompanyPremisesProof21, binding.ivCompanyPremisesProof22, binding.ivCompanyPremisesProof23)
                }

                if (t.companySystemChange) {
                    binding.llCompanySystem.visibility = View.VISIBLE
                    val companySystemPrev = t.companySystemPrev
                    splitAndShow(companySystemPrev, binding.ivCompanySystem11, binding.ivCompanySystem12, binding.ivCompanySystem13)
                    val companySystem = t.companySystem
                    splitAndShow(companySystem, binding.ivCompanySystem21, binding.ivCompanySystem22, binding.ivCompanySystem23)

                }

            }

        }

    }

    /**
     * Loads the first three ":::"-separated parts into iv1, iv2 and iv3 in order, ignores any
     * further parts and does nothing for null; despite the parameter name it serves all three unit
     * image groups.
     */
    private fun splitAndShow(kennelPicPrev: String?, iv1:ImageView,iv2:ImageView,iv3:ImageView) {
        kennelPicPrev?.split(":::")?.forEachIndexed { index, s ->
            if (index == 0) {
                GlideUtils.getInstances().loadNormalImg(this, iv1, s)
            } else if (index == 1) {
                GlideUtils.getInstances().loadNormalImg(this, iv2, s)
            } else if (index == 2) {
                GlideUtils.getInstances().loadNormalImg(this, iv3, s)
            }
        }
    }
}
