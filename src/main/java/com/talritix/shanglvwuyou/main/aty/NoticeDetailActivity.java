/*
 * Shows one notice fetched by id. initView reads the id from the launching intent and asks the
 * presenter for the detail. The presenter reports back through getNoticeDetailSuccess or
 * getNoticeDetailFail, which switch the status view from loading to content or to error. On
 * success the title, company and date fill the header, company and date are repeated in the
 * footer, the body is rendered as HTML, and the attachment row appears only when both its name and
 * its file path are present. Leaving by the title button or the back key relaunches the notice
 * list with request code 1 and closes this screen.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.presenter.GetNoticeDetailPresenter;
import com.talritix.shanglvwuyou.main.view.GetNoticeDetailView;

/**
 * 公告详情页
 */
public class NoticeDetailActivity extends MvpActivity<GetNoticeDetailPresenter> implements GetNoticeDetailView, View.OnClickListener {

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_notice_name)
    TextView noticeName;
    @BindView(R.id.tv_notice_company)
    TextView noticeCompany;
    @BindView(R.id.tv_notice_date)
    TextView noticeDate;
    @BindView(R.id.webview_notice_content)
    WebView noticeContent;
    @BindView(R.id.tv_notice_company_end)
    TextView noticeCompanyEnd;
    @BindView(R.id.tv_notice_date_end)
    TextView noticeDateEnd;
    @BindView(R.id.notice_accessory)
    TextView noticeAccessory;//附件
    @BindView(R.id.ll_bottom_accessory)
    LinearLayout layoutNoticeAccessory;//附件布局
    /**
     * Read from the "noticeId" extra, the same key the list screen puts in its bundle; stays null
     * if that extra is missing, and is then passed to the presenter as is.
     */
    private String noticeId;
    private String noticeTitle;
    private String companyName;
    private String modifyDate;
    private String noticeBody;
    /**
     * Attachment name and path copied from the last successful response; the path is what openPDF
     * later inspects.
     */
    private String attachmentName;
    private String attachmentFile;

    @Override
    protected int getContentView() {
        return R.layout.aty_notice_item_detail_layout;
    }

    @Override
    protected void initView() {
        // Closes this screen and relaunches the list for a result with request code 1, the code
        // the list's onActivityResult checks before reloading.
        setTitle("公告", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivityForResult(NoticeListActivity.class, null, 1);
            }
        });

        if (getIntent() != null) {
            noticeId = getIntent().getStringExtra("noticeId");
        }

        loadData();

        noticeAccessory.setOnClickListener(this);

    }

    /**
     * 完成接口调用
     */
    private void loadData() {
        // The loading state is set before the request, so the screen shows a status until one of
        // the two callbacks replaces it.
        multiplestatusview.showLoading();
        mvpPresenter.getNoticeDetail(noticeId);
    }

    @Override
    protected GetNoticeDetailPresenter createPresenter() {
        return new GetNoticeDetailPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same route as the title button; returning true consumes the
        // event, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivityForResult(NoticeListActivity.class, null, 1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getNoticeDetailSuccess(NoticeDetailModel model) {
        multiplestatusview.showContent();
        // All values come from model.getData(); they are also kept in fields so the click handler
        // can reach the attachment path later.
        noticeTitle = model.getData().getNoticeTitle();
        companyName = model.getData().getCompanyName();
        modifyDate = model.getData().getModifyDate();
        noticeBody = model.getData().getNoticeBody();
        attachmentName = model.getData().getAttachmentFileName();
        attachmentFile = model.getData().getAttachmentFile();

        noticeName.setText(noticeTitle);
        noticeCompany.setText(companyName);
        noticeDate.setText(modifyDate);

        noticeCompanyEnd.setText(companyName);
        noticeDateEnd.setText(modifyDate);

        // With a null base URL and a null history URL, the body string is loaded as an HTML
        // document in UTF-8.
        noticeContent.loadDataWithBaseURL(null, noticeBody, "text/html", "utf-8", null);
        // The row is shown only if both name and path are non-empty; for example, a name with an
        // empty path still hides it, so the tap that reaches openPDF needs a path.
        if (StrUtil.isEmpty(attachmentName) || StrUtil.isEmpty(attachmentFile)) {
            layoutNoticeAccessory.setVisibility(View.GONE);
        } else {
            layoutNoticeAccessory.setVisibility(View.VISIBLE);
            noticeAccessory.setText(attachmentName);
            // setFlags replaces the paint's flag set with just the underline flag.
            noticeAccessory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public void getNoticeDetailFail(String msg) {
        // The error view replaces the loading state, and the server message is shown as a toast.
        multiplestatusview.showError();
        ToastUtil.show(mActivity, msg);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notice_accessory://打开附件
                openPDF();
                break;
            default:
                break;
        }
    }

    /**
     * 打开PDF页面
     */
    private void openPDF() {
        // Only paths ending in ".pdf" or ".PDF" are opened; any other ending, such as ".Pdf" or
        // ".docx", makes the tap do nothing.
        if (attachmentFile.endsWith(".pdf") || attachmentFile.endsWith(".PDF")) {
            CommonUtil.startPdfView(this, attachmentFile);
        }
    }
}
