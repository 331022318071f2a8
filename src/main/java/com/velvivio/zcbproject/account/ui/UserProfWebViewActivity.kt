/*
 * Shows either the user agreement or the privacy policy in a WebView under a custom title bar. The
 * caller passes an int extra "type" in the intent. initView first has ARouter fill the type field
 * from that extra through the injector class. It then picks the title and URL from Constants. A
 * type of 0, which is also the value when no extra is given, selects the user agreement, and any
 * other value selects the privacy policy. The view binding is created in getBindingView and must
 * exist before initView touches it.
 */
package com.velvivio.zcbproject.account.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.AccountActivityUserProfBinding

class UserProfWebViewActivity : CommBaseActivity() {
    private lateinit var binding: AccountActivityUserProfBinding
    /**
     * JvmField exposes type as a plain public field with no getter or setter, so it can be
     * assigned directly from outside the class.
     */
    @JvmField
    var type = 0
    // Service agreement as HTML
    internal var data = "<div style=\"padding: 15px;\">本《软件使用及服务协议》（下称《协议》）是您（下称“用户”）与示例软件集团（下称“示例软件”）之间关于用户安装、使用、复制68宠物APP（包括所有手机系统平台版本）；注册、使用、管理68宠物账号；以及使用示例软件相关服务所订立的协议。<p/>\n" +
            "用户应认真阅读并充分理解此《软件使用及服务协议》。请审慎阅读并选择接受或不接受本《协议》（未成年人应在法定监护人陪同下阅读）。用户的安装、使用、账号获取和登录等行为均被视为对本《协议》的接受，并同意接受各项条款的约束。<p/>\n" +
            "本《协议》可由示例软件随时更新，更新后的协议条款一经公布，即时代替原来的协议条款，恕不再另行通知。用户可随时查阅最新版协议条款。在示例软件修改《协议》条款后，用户继续使用68宠物软件和服务将被视为已接受了修改后的协议。如果用户不接受修改后的条款，请立即停止使用。<p/>\n" +
            "一、知识产权声明<p/>\n" +
            "1.1“68宠物”是由示例软件开发，一切著作权、商标权、专利权、商业秘密等知识产权，以及相关的所有信息内容，包括但不限于：图标、图表、色彩、界面设计、版面框架、数据、电子文档等均受中华人民共和国著作权法、商标法、专利法、反不正当竞争法和相应的国际条约以及其他知识产权法律法规的保护，示例软件享有上述知识产权。<p/>\n" +
            "1.2 未经示例软件书面同意，用户不得以任何目的使用或转让上述知识产权，示例软件保留追究上述未经许可行为的权利。<p/>\n" +
            "二、账号使用需知<p/>\n" +
            "2.1“68宠物”账号的所有权归示例软件，用户完成注册后获得相应的使用权。用户承担“68宠物”账号与密码的保管责任，并对所注册的账号及密码下的一切活动负全部责任。<p/>\n" +
            "2.2用户的“68宠物”账号在丢失或遗忘密码后，可以通过绑定过“68宠物”账号的邮箱进行登录密码重置。没有绑定邮箱的，可以联系客服，凭账号相关的个人信息进行验证，并重设密码。示例软件只负责核对验证信息是否与账号相关信息一致，而不对信息提供者身份进行证实，不对冒名验证行为承担任何责任。同时，示例软件不承诺通过账号相关的个人信息进行验证一定能找回账号。<p/>\n" +
            "2.3用户若违反用户协议以及“68宠物”内置社区相关规定，将被终止使用社区交流的权利。“68宠物”内置社区的相关规定将在社区内以公告帖的形式出现，并不定期更新【如更新后，用户继续使用内置社区，则默认用户完全赞同相关规定】。<p/>\n" +
            "2.4 用户不得实施包括但不限于下列行为：<p/>\n" +
            "通过非示例软件开发、授权或认可的软件、插件、外挂等登录或使用“68宠物”软件和服务。<p/>\n" +
            "1、去除“68宠物”中的版权信息；<p/>\n" +
            "2、对“68宠物”进行反向工程、反向汇编、反向编译等；<p/>\n" +
            "3、使用“68宠物”发表、传播、储存违反国家法律、危害国家安全、祖国统一、社会稳定、公序良俗的内容，或任何不当的、侮辱诽谤的、淫秽的、暴力的及任何违反国家法律法规政策的内容；<p/>\n" +
            "4、批量发表、传送、传播广告信息及垃圾信息；<p/>\n" +
            "5、以任何不合法的方式、为任何不合法的目的、或以任何与本协议不一致的方式使用本软件和示例软件提供的其它服务。<p/>\n" +
            "2.5 用户若违反上述规定，示例软件有权在不事先通知用户的情况下终止用户账号的在线功能。如果发布违法内容，示例软件收到举报，有权在24小时内对被举报内容删除和终止用户账号的在线功能。<p/>\n" +
            "2.6使用“68宠物”必须遵守国家有关法律和政策并遵守本《协议》。对于用户违法或违反本《协议》的使用而引起的一切责任，由用户负全部责任，一概与示例软件及合作方无关。导致示例软件及合作方损失的，示例软件及合作方有权要求用户赔偿，并有权保留相关记录。<p/>\n" +
            "2.7 用户若通过非示例软件官方网站，或非示例软件授权网站下载的“68宠物”，将可能导致不可预知的风险，由此产生的一切法律责任与纠纷一概与示例软件无关。<p/>\n" +
            "2.8 示例软件有权在“68宠物”中投放不同形式的广告信息。<p/>\n" +
            "三、隐私保护<p/>\n" +
            "3.1个人隐私信息指可以用于对用户进行个人辨识或涉及个人通信的信息，包括：IP地址，电子邮件地址，以及用户在参与示例软件及合作方发起的特定活动时填写的姓名、身份证号、手机号码、联系地址。非个人隐私信息指用户在使用“68宠物”时的操作状态、设备信息以及使用习惯等明确客观记录在示例软件服务器端的基本记录信息，和其他一切个人隐私信息范围外的普通信息。<p/>\n" +
            "3.2 用户若参与示例软件及合作方发起的特定活动，需要向示例软件及合作方提供特定的个人隐私信息，示例软件及合作方不得向任何其它组织、单位和个人公开、透露相关信息。<p/>\n" +
            "3.3 示例软件会采取合理的措施保护用户的个人隐私信息，除法律或有法律赋予权限的政府部门要求或用户同意等原因外，示例软件未经用户同意不向除合作方以外的第三方公开、透露用户个人隐私信息。<p/>\n" +
            "3.4 为了改善示例软件的技术和服务，我们将可能会收集、使用用户的非个人隐私信息，以提供更好的用户体验和服务质量。<p/>\n" +
            "四、法律责任与免责申明<p/>\n" +
            "4.1 示例软件将会尽其商业上的合理努力以保护用户的设备资源及通讯的隐私性和完整性，但是，用户承认和同意示例软件不能就此事提供任何保证。<p/>\n" +
            "4.2 示例软件可以根据用户的使用状态和行为，为了改进“68宠物”的功能、用户体验和服务，开发或调整软件功能。<p/>\n" +
            "4.3 示例软件为保障业务发展和调整的自主权，有权随时自行修改或中断软件服务而不需通知用户。<p/>\n" +
            "4.4 在任何情况下因使用或不能使用本“68宠物”所产生的直接、间接、偶然、特殊及后续的损害及风险，示例软件及合作方不承担任何责任。<p/>\n" +
            "4.5 因技术故障等不可抗事件影响到服务的正常运行的，示例软件及合作方承诺在第一时间内与相关单位配合，及时处理进行修复，但用户因此而遭受的一切损失，示例软件及合作方不承担责任。<p/>\n" +
            "4.6 用户通过“68宠物”与其他用户联系，因受误导或欺骗而导致或可能导致的任何心理、生理上的伤害以及经济上的损失，由过错方依法承担所有责任，一概与示例软件及合作方无关。<p/></div>"

    /**
     * Inflates the view binding and stores it in the lateinit field. Any use of binding before
     * this runs throws UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = AccountActivityUserProfBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns the same layout resource that AccountActivityUserProfBinding is generated from.
     */
    override fun getLayoutId(): Int = R.layout.account_activity_user_prof

    override fun initView() {
        // Injection must come before the type check below. Otherwise type stays at 0 and the user
        // agreement is always shown.
        ARouter.getInstance().inject(this)
        // The title bar's back action closes this screen.
        binding.customTitleBar.setBack {
            finish()
        }
        // The WebView uses this encoding to decode a loaded page that does not declare its own
        // charset, so the Chinese text renders correctly.
        binding.webview.settings.defaultTextEncodingName = "UTF-8"
        // For example, type 1 takes the else branch and loads PRIVACY_AGREEMENT with the title for
        // the privacy policy.
        if (type == 0) {
            binding.customTitleBar.setTitle("用户协议")
            binding.webview.loadUrl(Constants.USER_AGREEMENT)
        } else {
            binding.customTitleBar.setTitle("隐私政策")
            binding.webview.loadUrl(Constants.PRIVACY_AGREEMENT)
        }
    }

    /**
     * Nothing to load here, because the page content comes from the URL opened in initView.
     */
    override fun initData() {}
}
