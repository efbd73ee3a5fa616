/*
 * Shows a centered popup, built from pop_get_task_layout, whose title, body text, button label,
 * label color and button background all come from the GetTaskModel passed to the constructor.
 * onCreate first lets the superclass set up the view, then wires the button to open the
 * task-center page through PageRouter, wires the close icon to dismiss, and finally fills the
 * views through setText.
 */
package com.talvonex.hry.ui.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvonex.hry.R;
import com.talvonex.hry.enty.GetTaskModel;
import com.talvonex.hry.flutter.PageRouter;
import com.talvonex.hry.utils.ColorUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class GetTaskPopup extends CenterPopupView {
    /**
     * May be null, in which case setText leaves every view with the layout's own defaults.
     */
    GetTaskModel getTaskModel;
    public GetTaskPopup(@NonNull Context context,GetTaskModel getTaskModel) {
        super(context);
        this.getTaskModel = getTaskModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rl_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.wtf("点击了去任务中心");
                PageRouter.openPageByUrl(getContext(),"kuaikuaiflutter_task_center_page",new HashMap<>());
                dismiss();
            }
        });
        findViewById(R.id.iv_close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs after super.onCreate so the layout's views exist for findViewById.
        setText();
    }

    public void setText(){
        if(getTaskModel == null){
            return;
        }
        TextView tv_text_title = findViewById(R.id.tv_text_title);
        tv_text_title.setText(getTaskModel.getTitleStr());
        TextView tv_task_content = findViewById(R.id.tv_task_text);
        tv_task_content.setText(getTaskModel.getContentStr());
        RelativeLayout rlTaskbtn = findViewById(R.id.rl_button);
        TextView tvTaskBtnStr = findViewById(R.id.tv_task_btn_str);
        tvTaskBtnStr.setText(getTaskModel.getBtn_str());
        tvTaskBtnStr.setTextColor(ColorUtils.colorStr2Color(getTaskModel.getBtn_strcolor()));
        // setColor gives one solid fill, so the button shows as a rectangle with rounded 60-pixel
        // corners in the model's background color.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        gd.setCornerRadius(60);
        gd.setColor(ColorUtils.colorStr2Color(getTaskModel.getBtn_bgcolor()));
        rlTaskbtn.setBackground(gd);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_get_task_layout;
    }
}
