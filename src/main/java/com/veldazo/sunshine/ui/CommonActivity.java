/*
 * Hosts one page chosen by the PageType stored under the "extra_tag" intent extra. onCreate reads
 * that tag, applies a matching theme before inflating the layout, then calls openPage. openPage
 * builds the page's fragment and usually pairs it with a presenter made from DataFactory
 * repositories, the service provider and values read from the same extras. It then adds the
 * fragment to the content frame, using the enum name as its tag. fragmentStack counts the pages
 * opened here, so a back press finishes the activity once the last one is removed; a fragment can
 * also end the activity through finishWithResult.
 */
package com.veldazo.sunshine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.veldazo.sunshine.R;
import com.veldazo.sunshine.data.DataFactory;
import com.veldazo.sunshine.data.goods.model.GoodsInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.ui.goods.confirm.OrderConfirmFragment;
import com.veldazo.sunshine.ui.goods.confirm.OrderConfirmPresenter;
import com.veldazo.sunshine.ui.goods.detail.GoodsDetailFragment;
import com.veldazo.sunshine.ui.goods.detail.GoodsDetailPresenter;
import com.veldazo.sunshine.ui.misc.WebFragment;
import com.veldazo.sunshine.ui.setting.AboutUsFragment;
import com.veldazo.sunshine.ui.setting.HotQuestionFragment;
import com.veldazo.sunshine.ui.setting.MackMoneyFragment;
import com.veldazo.sunshine.ui.user.addFriend.AddFriendFragment;
import com.veldazo.sunshine.ui.user.addFriend.AddFriendPresenterImpl;
import com.veldazo.sunshine.ui.user.address.AddressSelectPresenter;
import com.veldazo.sunshine.ui.user.address.EditAddressFragment;
import com.veldazo.sunshine.ui.user.address.EditAddressPresenter;
import com.veldazo.sunshine.ui.user.address.ManageAddressFragment;
import com.veldazo.sunshine.ui.user.address.ManageAddressPresenter;
import com.veldazo.sunshine.ui.user.address.SelectAddressFragment;
import com.veldazo.sunshine.ui.user.age.AgeFragment;
import com.veldazo.sunshine.ui.user.age.AgePresenter;
import com.veldazo.sunshine.ui.user.area.AreaFragment;
import com.veldazo.sunshine.ui.user.area.AreaPresenter;
import com.veldazo.sunshine.ui.user.binding.BindingFragment;
import com.veldazo.sunshine.ui.user.binding.BindingPresenter;
import com.veldazo.sunshine.ui.user.edit.EditUserFragment;
import com.veldazo.sunshine.ui.user.edit.EditUserPresenter;
import com.veldazo.sunshine.ui.user.forget.ForgetFragment;
import com.veldazo.sunshine.ui.user.forget.ForgetPresenter;
import com.veldazo.sunshine.ui.user.gender.GenderFragment;
import com.veldazo.sunshine.ui.user.login.LoginFragment;
import com.veldazo.sunshine.ui.user.login.LoginPresenterImpl;
import com.veldazo.sunshine.ui.user.logup.LogupFragment;
import com.veldazo.sunshine.ui.user.logup.LogupPresenterImpl;
import com.veldazo.sunshine.ui.user.notice.NoticeFragment;
import com.veldazo.sunshine.ui.user.notice.NoticePresenter;
import com.veldazo.sunshine.ui.user.parentTags.ParentTagsFragment;
import com.veldazo.sunshine.ui.user.parentTags.ParentTagsPresenter;
import com.veldazo.sunshine.ui.user.passwd.PasswdFragment;
import com.veldazo.sunshine.ui.user.passwd.PasswdPresenterImpl;
import com.veldazo.sunshine.ui.user.phone.PhoneFragment;
import com.veldazo.sunshine.ui.user.phone.PhonePresenterImpl;
import com.veldazo.sunshine.ui.user.remark.RemarkUserFragment;
import com.veldazo.sunshine.ui.user.remark.RemarkUserPresenterImpl;
import com.veldazo.sunshine.ui.user.resetPasswd.ResetPasswdFragment;
import com.veldazo.sunshine.ui.user.resetPasswd.ResetPasswdPresenter;
import com.veldazo.sunshine.ui.user.search.SearchUserFragment;
import com.veldazo.sunshine.ui.user.search.SearchUserPresenter;
import com.veldazo.sunshine.ui.user.subTags.SubTagsFragment;
import com.veldazo.sunshine.ui.user.subTags.SubTagsPresenter;
import com.veldazo.sunshine.ui.widgets.area.Area;
import com.veldazo.sunshine.ui.wishList.article.ArticleFragment;
import com.veldazo.sunshine.ui.wishList.article.ArticlePresenter;
import com.veldazo.sunshine.ui.wishList.bank.BankFragment;
import com.veldazo.sunshine.ui.wishList.bank.BankPresenterImpl;
import com.veldazo.sunshine.ui.wishList.buildSunhelp.BuildSunHelpFragment;
import com.veldazo.sunshine.ui.wishList.buildSunhelp.BuildSunHelpPresenterImpl;
import com.veldazo.sunshine.ui.wishList.express.ExpressFragment;
import com.veldazo.sunshine.ui.wishList.express.ExpressPresenterImpl;
import com.veldazo.sunshine.ui.wishList.order.OrderDetailFragment;
import com.veldazo.sunshine.ui.wishList.order.OrderDetailPresenter;
import com.veldazo.sunshine.ui.wishList.recharge.RechargeFragment;
import com.veldazo.sunshine.ui.wishList.recharge.RechargePresenter;
import com.veldazo.sunshine.ui.wishList.result.PayResultFragment;
import com.veldazo.sunshine.ui.wishList.wishRecord.CashRecordFragment;
import com.veldazo.sunshine.ui.wishList.wishRecord.WishRecordPresenter2;
import com.veldazo.sunshine.ui.wishWall.buildWish.BuildWishFragment;
import com.veldazo.sunshine.ui.wishWall.buildWish.BuildWishPresenterImpl;
import com.veldazo.sunshine.ui.wishWall.mySquare.MySquareFragment;
import com.veldazo.sunshine.ui.wishWall.mySquare.MySquarePresenter;
import com.veldazo.sunshine.ui.wishWall.reward.RewardFragment;
import com.veldazo.sunshine.ui.wishWall.reward.SunHelpRewardPresenter;
import com.veldazo.sunshine.ui.wishWall.rewardDetail.RewardDetailFragment;
import com.veldazo.sunshine.ui.wishWall.rewardDetail.RewardDetailPresenterImpl;
import com.veldazo.sunshine.ui.wishWall.themeWish.ThemeWishFragment;
import com.veldazo.sunshine.ui.wishWall.themeWish.ThemeWishPresenter;
import com.veldazo.sunshine.util.FragmentUtils;
import com.veldazo.sunshine.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before the first openPage call, because openPage hands it to
     * FragmentUtils.addFragment; calling openPage before onCreate has run would pass null.
     */
    private FragmentManager fragmentManager;
    /**
     * openPage appends every fragment it builds here, including a null one from its default
     * branch; onBackPressed removes the newest entry and uses the remaining size to decide whether
     * to finish.
     */
    private List<Fragment> fragmentStack = new ArrayList<>();

    /**
     * Runs in onCreate before setContentView, because a theme set after the views are inflated
     * would not style them. The two age pages get different themes, the four sign-in related pages
     * share one, WEB uses the main theme and every other page falls to the default AppTheme.
     */
    private void applyTheme(PageType tag) {
        switch (tag) {
            case AGE_BOY:
                setTheme(R.style.AppTheme_Age_Boy);
                break;
            case AGE_GIRL:
                setTheme(R.style.AppTheme_Age_Grid);
                break;
            case LOGIN:
            case LOGUP:
            case GENDER:
            case FORGET:
                setTheme(R.style.AppTheme_SignIn);
                break;
            case WEB:
                setTheme(R.style.AppTheme_Main);
                break;
            default:
                setTheme(R.style.AppTheme);
                break;
        }
    }

    /**
     * setResult has to come before finish for the result to reach the activity that started this
     * one for a result.
     */
    public void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /**
     * Most cases build a presenter right after the fragment and hand it that fragment, one or more
     * DataFactory repositories and DataFactory.getServiceProvider(); the presenter is not assigned
     * to anything in this method. Page parameters come from Bundle getters, which return 0, false
     * or null for an absent key. For example, ORDER_DETAIL without "ORDER_ID" gives orderId 0.
     * args must be non-null for every branch that reads from it.
     */
    public void openPage(PageType tag, Bundle args) {
        Fragment fragment = null;

        switch (tag) {
            case LOGIN:
                fragment = LoginFragment.newInstance();
                // LOGIN and LOGUP build their user repository from the application context, while
                // every other page passes this activity.
                new LoginPresenterImpl((LoginFragment) fragment,
                        DataFactory.createUserRepository(getApplicationContext()), DataFactory.getServiceProvider());
                break;
            case LOGUP:
                fragment = LogupFragment.newInstance();
                new LogupPresenterImpl((LogupFragment) fragment,
                        DataFactory.createUserRepository(getApplicationContext()), DataFactory.getServiceProvider());
                break;
            case FORGET:
                fragment = ForgetFragment.newInstance();
                new ForgetPresenter((ForgetFragment) fragment,
                        DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case GENDER:
                // GENDER gets no presenter here; the fragment only receives args as its arguments.
                fragment = GenderFragment.newInstance();
                fragment.setArguments(args);
                break;
            // AGE_GIRL and AGE_BOY build the same fragment and presenter and differ only in the
            // theme that applyTheme chose.
            case AGE_GIRL:
                fragment = AgeFragment.newInstance();
                new AgePresenter((AgeFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                fragment.setArguments(args);
                break;
            case AGE_BOY:
                fragment = AgeFragment.newInstance();
                new AgePresenter((AgeFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                fragment.setArguments(args);
                break;
            case PARENT_TAGS:
                // "logup_add" is read as a boolean and is false when the caller did not set it.
                fragment = ParentTagsFragment.newInstance(args.getBoolean("logup_add"));
                new ParentTagsPresenter((ParentTagsFragment) fragment, DataFactory.createUserRepository(this),
                        DataFactory.getServiceProvider());
                break;
            case SUB_TAGS:
                // The parent tag id goes to the presenter's constructor, and the whole args bundle
                // is also set as the fragment's arguments.
                long parentTagId = args.getLong("TAG_ID");
                fragment = SubTagsFragment.newInstance();
                new SubTagsPresenter((SubTagsFragment) fragment, DataFactory.createUserRepository(this),
                        DataFactory.getServiceProvider(), parentTagId);
                fragment.setArguments(args);
                break;
            case EDIT_USER_INFO:
                fragment = EditUserFragment.newInstance();
                new EditUserPresenter((EditUserFragment) fragment, DataFactory.createUserRepository(this),
                        DataFactory.getServiceProvider());
                fragment.setArguments(args);
                break;
            case WEB: {
                // title and url are plain strings and are null if missing; no presenter is made
                // for the web page.
                String url = args.getString("url");
                fragment = WebFragment.newInstance(args.getString("title"), url);
            }
            break;
            case NOTICE:
                fragment = NoticeFragment.newInstance();
                new NoticePresenter((NoticeFragment) fragment, DataFactory.createUserRepository(this),
                        DataFactory.getServiceProvider());
                fragment.setArguments(args);
                break;
            case RECHARGE:
                fragment = RechargeFragment.newInstance();
                new RechargePresenter((RechargeFragment) fragment, DataFactory.createUserRepository(this),
                        DataFactory.createGoodsRepository(), DataFactory.getServiceProvider());
                break;
            case RECHARGE_RESULT:
                // The result page gets only the int stored under "balance", which is 0 when
                // absent.
                fragment = PayResultFragment.newInstance(args.getInt("balance"));
                break;
            case BANK:
                fragment = BankFragment.newInstance();
                new BankPresenterImpl((BankFragment) fragment, DataFactory.createTaskRepository(), DataFactory.getServiceProvider());
                break;
            case WISH_RECORD:
                fragment = CashRecordFragment.newInstance();
                new WishRecordPresenter2((CashRecordFragment) fragment, DataFactory.createGoodsRepository(), DataFactory.getServiceProvider());
                break;
            case BUILD_REWARD: {
                // The cast requires "GOODS_INFO" to hold a GoodsInfo or nothing: another
                // Serializable type there throws ClassCastException, and a missing key passes null
                // to the presenter.
                GoodsInfo goodsInfo = (GoodsInfo) args.getSerializable("GOODS_INFO");
                fragment = BuildSunHelpFragment.newInstance();
                new BuildSunHelpPresenterImpl((BuildSunHelpFragment) fragment, DataFactory.createSquareRepository(),
                        DataFactory.getServiceProvider(), goodsInfo);
            }
            break;
            case MY_SUN_HELP:
                fragment = RewardFragment.newInstance();
                new SunHelpRewardPresenter((RewardFragment) fragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider());
                break;
            case BUILD_WISH: {
                // "THEME_ID" defaults to 0 when absent and goes unchanged to the presenter's
                // constructor.
                long themeId = args.getLong("THEME_ID");
                fragment = BuildWishFragment.newInstance();
                new BuildWishPresenterImpl((BuildWishFragment) fragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider(), themeId);
            }
            break;
            case ORDER_DETAIL: {
                long orderId = args.getLong("ORDER_ID");
                fragment = OrderDetailFragment.newInstance();
                new OrderDetailPresenter((OrderDetailFragment) fragment, DataFactory.createGoodsRepository(), DataFactory.getServiceProvider(), orderId);
            }
            break;
            case EXPRESS_DETAIL: {
                // Uses the same "ORDER_ID" key and the same goods repository as ORDER_DETAIL; only
                // the fragment and presenter classes differ.
                long orderId = args.getLong("ORDER_ID");
                fragment = ExpressFragment.newInstance();
                new ExpressPresenterImpl((ExpressFragment) fragment, DataFactory.createGoodsRepository(), DataFactory.getServiceProvider(), orderId);
            }
            break;
            case SEARCH_USER:
                fragment = SearchUserFragment.newInstance();
                new SearchUserPresenter((SearchUserFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case ADD_USER: {
                // REMARK reads this same "FRIEND_ID" key, plus "NICKNAME".
                long friendId = args.getLong("FRIEND_ID");
                fragment = AddFriendFragment.newInstance();
                new AddFriendPresenterImpl((AddFriendFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider(), friendId);
            }
            break;
            case ARTICLE_DETAIL: {
                long articleId = args.getLong("ARTICLE_ID");
                fragment = ArticleFragment.newInstance();
                // Uses the task repository, as BANK does, with the id stored under "ARTICLE_ID".
                new ArticlePresenter((ArticleFragment) fragment, DataFactory.createTaskRepository(), DataFactory.getServiceProvider(), articleId);
            }
            break;
            case MY_SQUARE:
                fragment = MySquareFragment.newInstance();
                new MySquarePresenter((MySquareFragment) fragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider());
                break;
            case REMARK: {
                long friendId = args.getLong("FRIEND_ID");
                // "NICKNAME" is null when absent and is passed on as is.
                String nickname = args.getString("NICKNAME");
                fragment = RemarkUserFragment.newInstance();
                new RemarkUserPresenterImpl((RemarkUserFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider(),
                        friendId, nickname);
            }
            break;
            case HOT_QUESTION:
                // HOT_QUESTION, ABOUT_US and, further down, MACK_MONEY get a fragment with no
                // presenter and no arguments.
                fragment = HotQuestionFragment.newInstance();
                break;
            case ABOUT_US:
                fragment = AboutUsFragment.newInstance();
                break;
            case PRODUCT_DETAIL: {
                long goodsId = args.getLong("PRODUCT_ID");
                fragment = GoodsDetailFragment.newInstance();
                // This is the only page here given goods, user and order repositories together
                // with the service provider; the id comes from "PRODUCT_ID".
                new GoodsDetailPresenter((GoodsDetailFragment) fragment, DataFactory.createGoodsRepository(), DataFactory.createUserRepository(this), DataFactory.createOrderRepository(),
                        DataFactory.getServiceProvider(), goodsId);
            }
            break;
            case MANAGE_ADDRESS:
                fragment = ManageAddressFragment.newInstance();
                new ManageAddressPresenter((ManageAddressFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case SELECT_ADDRESS:
                fragment = SelectAddressFragment.newInstance();
                new AddressSelectPresenter((SelectAddressFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case EDIT_ADDRESS: {
                // "ADDRESS_INFO" is cast to AddressInfo; when it is absent the presenter receives
                // null.
                AddressInfo addressInfo = (AddressInfo) args.getSerializable("ADDRESS_INFO");
                fragment = EditAddressFragment.newInstance();
                new EditAddressPresenter((EditAddressFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider(), addressInfo);
            }
            break;
            case SEL_AREA: {
                // AreaPresenter takes no repository or service provider, only the Area read from
                // "AREA_INFO".
                Area area = (Area) args.getSerializable("AREA_INFO");
                fragment = AreaFragment.newInstance();
                new AreaPresenter((AreaFragment) fragment, area);
            }
            break;
            case ORDER_CONFIRM: {
                // This page reads "GOODS" and "ADDRESS", not the "GOODS_INFO" and "ADDRESS_INFO"
                // keys used by BUILD_REWARD and EDIT_ADDRESS, so callers must fill these exact
                // keys.
                GoodsInfo goodsInfo = (GoodsInfo) args.getSerializable("GOODS");
                AddressInfo address = (AddressInfo) args.getSerializable("ADDRESS");
                fragment = OrderConfirmFragment.newInstance();
                new OrderConfirmPresenter((OrderConfirmFragment) fragment, DataFactory.createUserRepository(this), DataFactory.createGoodsRepository(),
                        DataFactory.getServiceProvider(), goodsInfo, address);
            }
            break;

            case BINDING:
                fragment = BindingFragment.newInstance();
                new BindingPresenter(
                        (BindingFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case FORGET_PAY_PASSWD: {
                // "RESET_TYPE" here and "UPDATE_TYPE" for UPDATE_PASSWD are ints that default to 0
                // and are passed unchanged to their presenters.
                int resetType = args.getInt("RESET_TYPE");
                fragment = ResetPasswdFragment.newInstance();
                new ResetPasswdPresenter((ResetPasswdFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider(), resetType);
            }
            break;

            case REWARD_DETAIL: {
                long rewardId = args.getLong("SUN_HELP_ID");
                fragment = RewardDetailFragment.newInstance();
                new RewardDetailPresenterImpl((RewardDetailFragment) fragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider(), rewardId);
            }
            break;
            case THEME_WISH: {
                // The long stored under the key "THEME_WISH", which matches the enum name, is
                // passed to the presenter as charmVal.
                long charmVal = args.getLong("THEME_WISH");
                fragment = ThemeWishFragment.newInstance();
                new ThemeWishPresenter((ThemeWishFragment) fragment, DataFactory.createSquareRepository(), DataFactory.getServiceProvider(), charmVal);
            }
            break;
            case UPDATE_PASSWD: {
                int updateType = args.getInt("UPDATE_TYPE");
                fragment = PasswdFragment.newInstance();
                new PasswdPresenterImpl((PasswdFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider(), updateType);
            }
            break;
            case UPDATE_PHONE:
                fragment = PhoneFragment.newInstance();
                new PhonePresenterImpl((PhoneFragment) fragment, DataFactory.createUserRepository(this), DataFactory.getServiceProvider());
                break;
            case MACK_MONEY:
                fragment = MackMoneyFragment.newInstance();
                break;
            // Every current PageType has its own case, so only a value added without one reaches
            // this branch; fragment then stays null and is still pushed and passed to addFragment
            // below.
            default:
                break;
        }
        // The entry is recorded for every call, so the list size equals the number of pages opened
        // in this activity.
        fragmentStack.add(fragment);
        // The enum name, e.g. "ORDER_DETAIL", becomes the fragment tag, and R.id.content_frame
        // from act_common is the container.
        FragmentUtils.addFragment(fragmentManager, fragment, R.id.content_frame, tag.toString());
    }

    @Override
    public void onBackPressed() {
        // The removal needs at least one entry, which the page opened in onCreate provides. With
        // one page open the size drops from 1 to 0 and the activity finishes; with two it drops to
        // 1 and the default back handling runs.
        fragmentStack.remove(fragmentStack.size() - 1);
        if (fragmentStack.size() == 0) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page is built anew below with its presenter, so no page is restored from a saved
        // state.
        super.onCreate(null);

        // The intent must carry extras with a PageType under "extra_tag". The same Bundle is then
        // passed to openPage, so the page parameters travel next to the tag.
        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        PageType tag = (PageType) args.getSerializable("extra_tag");
        applyTheme(tag);

        setContentView(R.layout.act_common);
        // Only the web page gets a white status bar; the two helper calls then request dark status
        // bar icons on two vendor-specific systems so the icons stay visible on white.
        if (tag == PageType.WEB) {
            StatusBarUtil.setStatusBarColor(this, android.R.color.white);
            StatusBarUtil.setFlymeStatusBarDarkIcon(this.getWindow(), true);
            StatusBarUtil.setMiuiStatusBarDarkIcon(this.getWindow(), true);
        }
        fragmentManager = getSupportFragmentManager();
        openPage(tag, args);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the Umeng analytics agent after the superclass call; onResume
        // reports the matching resume the same way.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
}
