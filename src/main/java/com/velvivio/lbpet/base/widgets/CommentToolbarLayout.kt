/*
 * Bottom toolbar widget with like, collect, comment-list and share buttons plus a comment box, for
 * chat or comments. Each constructor calls initView, which reads the XML attributes once, applies
 * either the white or the transparent theme, picks one of two bottom rows, sets each section's
 * visibility, and then wires clicks. The send button passes the trimmed box text to the sent
 * listener, and every other button calls the no-sent listener. Neither listener does anything
 * until its setter has been called. Getters hand the inner views to the host, which uses them to
 * update icons, counts and the box at runtime.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutCommentButtomWidgetBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

/**
 * 底部点赞、收藏、评论列表、分享按钮区域，同时有编辑框，可用于聊天或者评论
 */
class CommentToolbarLayout : LinearLayout {
  private lateinit var ctx: Context

  // 样式
  // 0 代表白色底部-灰色icons
  // 其他 代表透明底部-白色icons
  private var styleType = 0
  /**
   * Receives like, collect, comment-list, share and comment-button clicks. It stays null until
   * setCommentToolbarNoSentListener is called, so those clicks do nothing before that.
   */
  private var listener: CommentToolbarNoSentListener?=null//当按钮不是发送
  /**
   * Receives only the send click, with the trimmed input text; null until
   * setCommentToolbarSentListener is called.
   */
  private var sentListener: CommentToolbarSentListener?=null//当按钮是发送

  /**
   * 是否显示点赞计数
   */
  private var showLikeCount: Boolean = true

  /**
   * 是否显示收藏计数
   */
  private var showCollectCount: Boolean = true

  /**
   * 是否显示数字收藏数量
   */
  private var showCollectNum: Boolean = true

  /**
   * 是否显示评论列表计数
   */
  private var showCommentCount: Boolean = true

  /**
   * 是否显示编辑小图标
   */
  private var showEditIcon: Boolean = true

  /**
   * 是否显示分享小图标
   */
  private var showShare: Boolean = true

  /**
   * 是否显示编辑框
   */
  private var showEditText: Boolean = true

  /**
   * Read from the canSent attribute and used only inside initView, where it chooses between the
   * two bottom rows.
   */
  private var canSent: Boolean = false

  constructor(context: Context) : super(context) {
    initView(context, null)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    initView(context, attrs)
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    initView(context, attrs)
  }

  /**
   * Although declared below the constructors, this property initializer runs after super() and
   * before each constructor body, so the inflated views exist when initView runs; context here is
   * the View's own, already set by super.
   */
  private val binding = LayoutCommentButtomWidgetBinding.inflate(LayoutInflater.from(context), this, true)

  private fun initView(
    context: Context,
    attrs: AttributeSet?
  ) {
    ctx = context
    // With null attrs, as from the code-only constructor, every getter below returns the default
    // written next to it.
    val array = context.obtainStyledAttributes(attrs, R.styleable.CommentToolbarLayout)
    styleType = array.getInt(
      R.styleable.CommentToolbarLayout_type,
      0
    )
    showLikeCount = array.getBoolean(
      R.styleable.CommentToolbarLayout_showLikeCount,
      true
    )
    showCollectCount = array.getBoolean(
      R.styleable.CommentToolbarLayout_showCollectCount,
      true
    )
    showCollectNum = array.getBoolean(
      R.styleable.CommentToolbarLayout_showCollectNum,
      true
    )
    // The XML default here is false, unlike the field's initial true, so the comment-list section
    // is hidden unless the attribute turns it on.
    showCommentCount = array.getBoolean(
      R.styleable.CommentToolbarLayout_showCommentCount,
      false
    )
    showShare = array.getBoolean(
      R.styleable.CommentToolbarLayout_showShare,
      true
    )

    canSent = array.getBoolean(
      R.styleable.CommentToolbarLayout_canSent,
      false
    )

    showEditIcon = array.getBoolean(
      R.styleable.CommentToolbarLayout_showEditIcon,
      true
    )
    showEditText = array.getBoolean(
      R.styleable.CommentToolbarLayout_showedittext,
      true
    )

    // Type 0 gives a white bar with grey text and dark icons; any other value, e.g. 1, gives a
    // transparent bar with white text and white icons.
    if (styleType == 0) {//白色
      binding.llRootView.setBackgroundColor(resources.getColor(R.color.my_color_white))
      binding.tvComment.setBackgroundResource(R.drawable.shape_17dp_rc_white_bg2)
      binding.tvComment.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.etComment?.setBackgroundResource(R.drawable.shape_17dp_rc_white_bg2)
      binding.etComment?.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.tvZanCount.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.tvCollectCount.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.tvCommentCount.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.tvSent.setTextColor(resources.getColor(R.color.my_color_999999))
      binding.ivLike.setBackgroundResource(R.mipmap.icon_zan_uncheck)
      binding.ivCollect.setBackgroundResource(R.mipmap.icon_sc_uncheck)
      binding.ivCommentList.setBackgroundResource(R.mipmap.icon_pinglun_black)
      binding.ivShare.setBackgroundResource(R.mipmap.icon_share)
      // Only the white theme dims the share icon to 60% opacity; the transparent branch leaves its
      // alpha as it is.
      binding.ivShare.setAlpha(0.6f)
    } else {//透明
      binding.llRootView.setBackgroundColor(resources.getColor(R.color.transparent))
      binding.tvComment.setBackgroundResource(R.drawable.shape_17dp_rc_trans_bg)
      binding.tvComment.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.etComment.setBackgroundResource(R.drawable.shape_17dp_rc_trans_bg)
      binding.etComment.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.tvZanCount.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.tvCollectCount.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.tvCommentCount.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.tvSent.setTextColor(resources.getColor(R.color.my_color_FFFFFF))
      binding.ivLike.setBackgroundResource(R.mipmap.icon_zan_white)
      binding.ivCollect.setBackgroundResource(R.mipmap.icon_sc_white)
      binding.ivCommentList.setBackgroundResource(R.mipmap.icon_pinglun_white)
      binding.ivShare.setBackgroundResource(R.mipmap.icon_white_share)
    }

    // Exactly one of the two bottom rows is visible: true shows llbuttom2, false shows llbuttom1.
    if(canSent){
      binding.llbuttom2.visibility = View.VISIBLE
      binding.llbuttom1.visibility = View.GONE
    }else{
      binding.llbuttom1.visibility = View.VISIBLE
      binding.llbuttom2.visibility = View.GONE
    }

    if (showLikeCount)
      binding.llLikeCount.visibility = View.VISIBLE
    else
      binding.llLikeCount.visibility = View.GONE

    if (showCollectCount)
      binding.llCollectCount.visibility = View.VISIBLE
    else
      binding.llCollectCount.visibility = View.GONE

    // INVISIBLE rather than GONE keeps the space of the collect count, so the row keeps its width
    // when the number is hidden.
    if (showCollectNum)
      binding.tvCollectCount.visibility =  View.VISIBLE
    else
      binding.tvCollectCount.visibility = View.INVISIBLE

    if (showCommentCount)
      binding.llCommentList.visibility = View.VISIBLE
    else
      binding.llCommentList.visibility = View.GONE

    if (showShare)
      binding.llShare.visibility = View.VISIBLE
    else
      binding.llShare.visibility = View.GONE

    if (showEditIcon)
      binding.ivWrite.visibility = View.VISIBLE
    else
      binding.ivWrite.visibility = View.GONE

    // The editable box and the static text view take turns, so only one of them is ever shown.
    if (showEditText) {
      binding.etComment.visibility = View.VISIBLE
      binding.tvContent.visibility = View.GONE
    } else {//不显示输入框才显示文本
      binding.etComment.visibility = View.GONE
      binding.tvContent.visibility = View.VISIBLE
    }





    // Recycled only after the last attribute read, since a TypedArray must not be read after
    // recycle.
    array.recycle()
    // Click handlers read listener and sentListener at click time, so listeners set after
    // construction still take effect.
    initListener()
  }

  private fun initListener() {
    binding.tvComment.clickWithTrigger {
      listener?.onClickCommentButton()
    }

    binding.llSend.clickWithTrigger {
      // Trims surrounding whitespace, e.g. "  hi " becomes "hi". A blank box still calls the
      // listener with an empty string. The box is not cleared here; setEmpetyInputContent does
      // that.
      sentListener?.onClickSendButton( binding.etComment.text.trim().toString())
    }

    binding.llLikeCount.clickWithTrigger {
      listener?.onClickLikeButton()
    }

    binding.llCollectCount.clickWithTrigger {
      listener?.onClickCollectButton()
    }

    binding.llCommentList.clickWithTrigger {
      listener?.onClickCommentListButton()
    }

    binding.llShare.clickWithTrigger {
      listener?.onClickShareButton()
    }

  }



  // ==================================== Tools ========================================
  /**
   * 设置点赞布局是否显示
   */
  fun setShowLikeCountDisplay(show: Boolean) {
    // Same rule as the showLikeCount branch in initView, so the host can override the XML choice
    // at runtime; GONE also frees the section's space.
    if (show) binding.llLikeCount.visibility = View.VISIBLE
    else binding.llLikeCount.visibility = View.GONE
  }

  /**
   * 设置收藏计数是否显示
   */
  fun setShowCollectCountDisplay(show: Boolean) {
    if (show) binding.llCollectCount.visibility = View.VISIBLE
    else binding.llCollectCount.visibility = View.GONE
  }

  /**
   * 设置评论列表计数 布局是否显示
   */
  fun setShowCommentCountDisplay(show: Boolean) {
    if (show) binding.llCommentList.visibility = View.VISIBLE
    else binding.llCommentList.visibility = View.GONE
  }

  /**
   * 设置分享布局是否显示
   */
  fun setShowShareButtonDisplay(show: Boolean) {
    if (show) binding.llShare.visibility = View.VISIBLE
    else binding.llShare.visibility = View.GONE
  }

  /**
   * 获取点赞iv
   */
  fun getLikeIV() = binding.ivLike
  val likeIV @JvmName("likeIVView") get() = binding.ivLike

  /**
   * 获取点赞计数tv
   */
  fun getLikeCountTV() = binding.tvZanCount
  val likeCountTV @JvmName("likeCountTVView") get() = binding.tvZanCount

  /**
   * 获取收藏iv
   */
  fun getCollectIV() = binding.ivCollect
  val collectIV @JvmName("collectIVView") get() = binding.ivCollect

  /**
   * 获取收藏计数tv
   */
  fun getCollectCountTV() = binding.tvCollectCount
  val collectCountTV @JvmName("collectCountTVView") get() = binding.tvCollectCount

  /**
   * 获取评论列表iv
   */
  fun getCommentListIV() = binding.ivCommentList
  val commentListIV @JvmName("commentListIVView") get() = binding.ivCommentList

  /**
   * 获取评论计数tv
   */
  fun getCommentCountTV() = binding.tvCommentCount
  val commentCountTV @JvmName("commentCountTVView") get() = binding.tvCommentCount

  /**
   * 获取分享iv
   */
  fun getShareIV() = binding.ivShare


  /**
   * 获得评论按钮
   */
  fun getButtomCommentTextView() = binding.tvComment

  /**
   * 获得评论输入框
   */
  fun getSentCommentEditText() = binding.etComment

  /**
   * 设置监听器
   */
  fun setCommentToolbarNoSentListener(listener: CommentToolbarNoSentListener) {
    // Replaces any earlier listener, since only one no-sent listener is kept.
    this.listener = listener
  }

  /**
   * 设置监听器
   */
  fun setCommentToolbarSentListener(listener: CommentToolbarSentListener) {
    // Replaces any earlier send listener.
    this.sentListener = listener
  }

  /**
   * 显示键盘
   */
  fun setShowSoftKey() {
    // Always targets etComment, even when showEditText has hidden it in favour of tvContent.
    InputTools.ShowKeyboard(binding.etComment)
  }

  /**
   * 关闭键盘
   */
  fun CloseSoftKey() {
    InputTools.HideKeyboard(binding.etComment)
  }

  /**
   * 清空输入内容
   */
  fun setEmpetyInputContent() {
    binding.etComment.setText("")
  }

  /**
   * 设置输入框提示
   */
  fun setTextHint(text:String) {
    binding.etComment.hint = text
  }
  /**
   * 输入框点击事件
   */
  fun setEtCommentOnClick( view: OnClickListener){
     // Set directly on the view, separate from the two toolbar listener interfaces.
     binding.etComment.setOnClickListener(view)
   }

  /**
   * 文本区域点击事件
   */
  fun settvContentOnClick( view: OnClickListener){
    binding.tvContent.setOnClickListener(view)
  }

  fun setEdittextFocus(){
    // Focusable is set first because requestFocus returns false on a view that cannot take focus.
    binding.etComment.setFocusable(true);
    binding.etComment.requestFocus();
  }

  fun setEditTextColor(color:Int){
    // Overrides the text colour that styleType chose in initView.
    binding.etComment.setTextColor(color)
  }

  // =====================================listener =============================================
  interface CommentToolbarNoSentListener {
    /**
     * 点击点赞
     */
    fun onClickLikeButton()

    /**
     * 点击收藏
     */
    fun onClickCollectButton()

    /**
     * 点击评论列表
     */
    fun onClickCommentListButton()

    /**
     * 点击分享
     */
    fun onClickShareButton()

    /**
     * 点击进入评论编辑框方式2
     */
    fun onClickCommentButton()
  }

  // =====================================listener =============================================
  interface CommentToolbarSentListener {
    /**
     * 点击发送
     */
    fun onClickSendButton(content: String)


  }

  // =====================================listener =============================================
  interface EditTextOnClickLisener {
    /**
     * 点击输入框
     */
    fun onEditTextClick( )


  }



}
