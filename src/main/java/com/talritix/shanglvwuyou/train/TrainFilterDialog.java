/*
 * Shows filter options in a bottom sheet: four independent car toggles, three mutually exclusive
 * time toggles, and two lists of selectable rows (start and end) built from the caller's data.
 * setData must run before the dialog is useful, because it decodes the incoming digit codes into
 * the toggles, copies the two lists, rebuilds the rows and wires the confirm button. A tap in
 * onClick or on a row flips the selected state of a label, checkbox and container together, and a
 * row tap also flips the model in the copied list. On confirm, the toggles are re-encoded into
 * digit codes and passed with the copied lists to OnBtnSureClickListener.
 */
package com.talritix.shanglvwuyou.train;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class TrainFilterDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Kept so setData can inflate rows and convert dp sizes after construction.
     */
    private Context context;
    private TextView tvCar1, tvCar2, tvCar3, tvCar4, tvTime1, tvTime2, tvTime3, tvCancel, tvSure;
    /**
     * Each option has a container, a label and a checkbox held at the same selected or checked
     * value; onClick treats the container's state as the source of truth.
     */
    private View car1, car2, car3, car4, time1, time2, time3;
    private CheckBox cbCar1, cbCar2, cbCar3, cbCar4, cbTime1, cbTime2, cbTime3;
    private LinearLayout lyStart, lyEnd;
    private View root;
    /**
     * Working copies that setData replaces, that row taps and the cancel button edit, and that the
     * confirm callback receives. Before setData they are empty and no rows exist, so the cancel
     * loops in onClick never index into them.
     */
    private List<TrainFilterModel> startList = new ArrayList<>();
    private List<TrainFilterModel> endList = new ArrayList<>();

    public TrainFilterDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TrainFilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected TrainFilterDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Lets the dialog window draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        root = LayoutInflater.from(context).inflate(R.layout.train_filter_dialog_layout, null, false);
        setContentView(root);
        initView(root);
        // BottomSheetDialog places the content inside its own sheet container, which carries the
        // BottomSheetBehavior, so the behavior is looked up on the parent rather than on the
        // inflated root.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's full
        // natural height; using it as the peek height opens the sheet with every option visible.
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resetting to collapsed puts the sheet back at its peek height for the next show,
                // whatever state a drag left it in.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
    }

    private void initView(View view) {
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        lyStart = view.findViewById(R.id.ly_parent_start_station);
        lyEnd = view.findViewById(R.id.ly_parent_end_station);
        car1 = view.findViewById(R.id.car_1);
        car2 = view.findViewById(R.id.car_2);
        car3 = view.findViewById(R.id.car_3);
        car4 = view.findViewById(R.id.car_4);
        time1 = view.findViewById(R.id.time_1);
        time2 = view.findViewById(R.id.time_2);
        time3 = view.findViewById(R.id.time_3);
        tvCar1 = view.findViewById(R.id.tv_car_1);
        tvCar2 = view.findViewById(R.id.tv_car_2);
        tvCar3 = view.findViewById(R.id.tv_car_3);
        tvCar4 = view.findViewById(R.id.tv_car_4);
        cbCar1 = view.findViewById(R.id.cb_car_1);
        cbCar2 = view.findViewById(R.id.cb_car_2);
        cbCar3 = view.findViewById(R.id.cb_car_3);
        cbCar4 = view.findViewById(R.id.cb_car_4);
        tvTime1 = view.findViewById(R.id.tv_time_1);
        tvTime2 = view.findViewById(R.id.tv_time_2);
        tvTime3 = view.findViewById(R.id.tv_time_3);
        cbTime1 = view.findViewById(R.id.cb_time_1);
        cbTime2 = view.findViewById(R.id.cb_time_2);
        cbTime3 = view.findViewById(R.id.cb_time_3);

        // tv_sure is not wired here; its listener is set in setData, so before setData the confirm
        // button does nothing. Each option's container and its checkbox both route to onClick,
        // which handles their ids in pairs.
        tvCancel.setOnClickListener(this);
        car1.setOnClickListener(this);
        car2.setOnClickListener(this);
        car3.setOnClickListener(this);
        car4.setOnClickListener(this);
        time1.setOnClickListener(this);
        time2.setOnClickListener(this);
        time3.setOnClickListener(this);
        cbCar1.setOnClickListener(this);
        cbCar2.setOnClickListener(this);
        cbCar3.setOnClickListener(this);
        cbCar4.setOnClickListener(this);
        cbTime1.setOnClickListener(this);
        cbTime2.setOnClickListener(this);
        cbTime3.setOnClickListener(this);

    }

    @Override
    public void show() {
        // Measured again on every show because setData may have added or removed rows since init,
        // which changes the content height.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(0, 0);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        super.show();
    }

    /**
     * carOrder is a four-digit code and timeOrder a three-digit code, where each digit equal to 1
     * checks the matching option. Calling this again replaces the rows, the working lists and the
     * confirm listener.
     */
    public void setData(int carOrder, int timeOrder, List<TrainFilterModel> startList, List<TrainFilterModel> endList, OnBtnSureClickListener onBtnSureClickListener) {
        setDataByCar(carOrder);
        setDataByTime(timeOrder);
        // Work on deep copies so the caller's lists stay untouched until confirmed
        this.startList = JsonUtil.fromJson(JsonUtil.toJson(startList), new TypeToken<ArrayList<TrainFilterModel>>(){});
        this.endList = JsonUtil.fromJson(JsonUtil.toJson(endList), new TypeToken<ArrayList<TrainFilterModel>>(){});

        // The old rows always go; new ones are built only for a non-empty list.
        lyStart.removeAllViews();
        // The null check also covers a null result from the JSON copy.
        if (this.startList != null && this.startList.size() > 0) {
            for (int i = 0; i < this.startList.size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.train_filter_view, null);
                // Each row is forced to full width and 30 dp high, whatever the row layout
                // declares.
                itemView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT
                        , ScreenUtils.dpToPx(context.getResources(), 30)));
                final TextView tvName = itemView.findViewById(R.id.tv_name);
                final CheckBox cb = itemView.findViewById(R.id.cb_select);
                tvName.setText(this.startList.get(i).getName());
                tvName.setSelected(this.startList.get(i).isSelect());
                cb.setChecked(this.startList.get(i).isSelect());
                // The checkbox is made non-clickable so a tap on it reaches the row's listener;
                // otherwise the box would flip on its own without updating the model.
                cb.setClickable(false);
                // The listener reads the field at tap time by this index; it stays aligned with
                // these rows because the field and the rows are replaced together in setData.
                final int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the model first, then mirrors the new value onto label, row and
                        // checkbox, so the confirm callback sees what the user sees.
                        TrainFilterDialog.this.startList.get(finalI).setSelect(!TrainFilterDialog.this.startList.get(finalI).isSelect());
                        tvName.setSelected(TrainFilterDialog.this.startList.get(finalI).isSelect());
                        view.setSelected(TrainFilterDialog.this.startList.get(finalI).isSelect());
                        cb.setChecked(TrainFilterDialog.this.startList.get(finalI).isSelect());
                    }
                });
                lyStart.addView(itemView);
            }
        }
        lyEnd.removeAllViews();
        // Same row building as above, against endList and lyEnd.
        if (this.endList != null && this.endList.size() > 0) {
            for (int i = 0; i < this.endList.size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.train_filter_view, null);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT
                        , ScreenUtils.dpToPx(context.getResources(), 30)));
                final TextView tvName = itemView.findViewById(R.id.tv_name);
                final CheckBox cb = itemView.findViewById(R.id.cb_select);
                tvName.setText(this.endList.get(i).getName());
                tvName.setSelected(this.endList.get(i).isSelect());
                cb.setChecked(this.endList.get(i).isSelect());
                cb.setClickable(false);
                final int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrainFilterDialog.this.endList.get(finalI).setSelect(!TrainFilterDialog.this.endList.get(finalI).isSelect());
                        tvName.setSelected(TrainFilterDialog.this.endList.get(finalI).isSelect());
                        view.setSelected(TrainFilterDialog.this.endList.get(finalI).isSelect());
                        cb.setChecked(TrainFilterDialog.this.endList.get(finalI).isSelect());
                    }
                });
                lyEnd.addView(itemView);
            }
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the confirm tap does nothing.
                if (onBtnSureClickListener != null) {
                    // Each checked box contributes one decimal digit
                    int car = (cbCar1.isChecked() ? 1 : 0) * 1000 +
                            (cbCar2.isChecked() ? 1 : 0) * 100 +
                            (cbCar3.isChecked() ? 1 : 0) * 10 +
                            (cbCar4.isChecked() ? 1 : 0);
                    // Example: car boxes 1 and 3 checked give 1000 + 0 + 10 + 0 = 1010; only the
                    // second time box checked gives 0 + 10 + 0 = 10. setDataByCar and
                    // setDataByTime decode these same values.
                    int time = (cbTime1.isChecked() ? 1 : 0) * 100 +
                            (cbTime2.isChecked() ? 1 : 0) * 10 +
                            (cbTime3.isChecked() ? 1 : 0);
                    // Passes the dialog's working copies, including row toggles; the dialog is not
                    // dismissed here.
                    onBtnSureClickListener.onSureClick(car, time, TrainFilterDialog.this.startList, TrainFilterDialog.this.endList);
                }
            }
        });
    }

    /**
     * Peels digits from the left with / and %: for 1010, 1010/1000 = 1 checks car1; the remainder
     * 10 gives 10/100 = 0 (car2 off), then 10/10 = 1 (car3 on), then 0 (car4 off). Only a digit
     * equal to 1 checks its option, so a digit such as 2 leaves it unchecked. Every option is set
     * explicitly either way, so nothing from a prior call remains.
     */
    private void setDataByCar(int carOrder) {
        if (carOrder / 1000 == 1) {
            tvCar1.setSelected(true);
            cbCar1.setChecked(true);
            car1.setSelected(true);
        } else {
            tvCar1.setSelected(false);
            cbCar1.setChecked(false);
            car1.setSelected(false);
        }
        int i2 = carOrder % 1000;
        if (i2 / 100 == 1) {
            tvCar2.setSelected(true);
            cbCar2.setChecked(true);
            car2.setSelected(true);
        } else {
            tvCar2.setSelected(false);
            cbCar2.setChecked(false);
            car2.setSelected(false);
        }
        int i3 = i2 % 100;
        if (i3 / 10 == 1) {
            tvCar3.setSelected(true);
            cbCar3.setChecked(true);
            car3.setSelected(true);
        } else {
            tvCar3.setSelected(false);
            cbCar3.setChecked(false);
            car3.setSelected(false);
        }
        int i4 = i3 % 10;
        if (i4 == 1) {
            tvCar4.setSelected(true);
            cbCar4.setChecked(true);
            car4.setSelected(true);
        } else {
            tvCar4.setSelected(false);
            cbCar4.setChecked(false);
            car4.setSelected(false);
        }

    }

    /**
     * Same digit peeling for the three-digit time code: 10 gives 10/100 = 0, 10/10 = 1 and a last
     * digit of 0, so only the second time option is checked.
     */
    private void setDataByTime(int carOrder) {
        if (carOrder / 100 == 1) {
            tvTime1.setSelected(true);
            cbTime1.setChecked(true);
            time1.setSelected(true);
        } else {
            tvTime1.setSelected(false);
            cbTime1.setChecked(false);
            time1.setSelected(false);
        }
        int i2 = carOrder % 100;
        if (i2 / 10 == 1) {
            tvTime2.setSelected(true);
            cbTime2.setChecked(true);
            time2.setSelected(true);
        } else {
            tvTime2.setSelected(false);
            cbTime2.setChecked(false);
            time2.setSelected(false);
        }
        int i3 = i2 % 10;
        if (i3 == 1) {
            tvTime3.setSelected(true);
            cbTime3.setChecked(true);
            time3.setSelected(true);
        } else {
            tvTime3.setSelected(false);
            cbTime3.setChecked(false);
            time3.setSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears every toggle and every row, models included, but leaves the dialog open and
            // does not call the confirm listener.
            case R.id.tv_cancel:
                tvCar1.setSelected(false);
                cbCar1.setChecked(false);
                car1.setSelected(false);
                tvCar2.setSelected(false);
                cbCar2.setChecked(false);
                car2.setSelected(false);
                tvCar3.setSelected(false);
                cbCar3.setChecked(false);
                car3.setSelected(false);
                tvCar4.setSelected(false);
                cbCar4.setChecked(false);
                car4.setSelected(false);
                tvTime1.setSelected(false);
                cbTime1.setChecked(false);
                time1.setSelected(false);
                tvTime2.setSelected(false);
                cbTime2.setChecked(false);
                time2.setSelected(false);
                tvTime3.setSelected(false);
                cbTime3.setChecked(false);
                time3.setSelected(false);
                // The child index doubles as the list index; this holds because setData adds
                // exactly one row per list item, in order.
                for (int i = 0; i < lyStart.getChildCount(); i++) {
                    View view1 = lyStart.getChildAt(i);
                    CheckBox cb = view1.findViewById(R.id.cb_select);
                    TextView tvName = view1.findViewById(R.id.tv_name);
                    startList.get(i).setSelect(false);
                    tvName.setSelected(false);
                    view1.setSelected(false);
                    cb.setChecked(false);
                }
                for (int i = 0; i < lyEnd.getChildCount(); i++) {
                    View view1 = lyEnd.getChildAt(i);
                    CheckBox cb = view1.findViewById(R.id.cb_select);
                    TextView tvName = view1.findViewById(R.id.tv_name);
                    endList.get(i).setSelect(false);
                    tvName.setSelected(false);
                    view1.setSelected(false);
                    cb.setChecked(false);
                }
                break;
            case R.id.car_1:
            case R.id.cb_car_1:
                // All three lines read car1's old state because car1 itself is updated last;
                // moving that line up would give the label and checkbox the opposite value.
                tvCar1.setSelected(!car1.isSelected());
                cbCar1.setChecked(!car1.isSelected());
                car1.setSelected(!car1.isSelected());
                break;
            case R.id.car_2:
            case R.id.cb_car_2:
                tvCar2.setSelected(!car2.isSelected());
                cbCar2.setChecked(!car2.isSelected());
                car2.setSelected(!car2.isSelected());
                break;
            case R.id.car_3:
            case R.id.cb_car_3:
                tvCar3.setSelected(!car3.isSelected());
                cbCar3.setChecked(!car3.isSelected());
                car3.setSelected(!car3.isSelected());
                break;
            case R.id.car_4:
            case R.id.cb_car_4:
                tvCar4.setSelected(!car4.isSelected());
                cbCar4.setChecked(!car4.isSelected());
                car4.setSelected(!car4.isSelected());
                break;
            case R.id.time_1:
            case R.id.cb_time_1:
                // Time options are mutually exclusive
                if (!time1.isSelected()) {
                    tvTime2.setSelected(false);
                    cbTime2.setChecked(false);
                    time2.setSelected(false);
                    tvTime3.setSelected(false);
                    cbTime3.setChecked(false);
                    time3.setSelected(false);
                }
                tvTime1.setSelected(!time1.isSelected());
                cbTime1.setChecked(!time1.isSelected());
                time1.setSelected(!time1.isSelected());
                break;
            case R.id.time_2:
            case R.id.cb_time_2:
                // Same exclusive toggle for the second time option.
                if (!time2.isSelected()) {
                    tvTime1.setSelected(false);
                    cbTime1.setChecked(false);
                    time1.setSelected(false);
                    tvTime3.setSelected(false);
                    cbTime3.setChecked(false);
                    time3.setSelected(false);
                }
                tvTime2.setSelected(!time2.isSelected());
                cbTime2.setChecked(!time2.isSelected());
                time2.setSelected(!time2.isSelected());
                break;
            case R.id.time_3:
            case R.id.cb_time_3:
                // Same exclusive toggle for the third time option.
                if (!time3.isSelected()) {
                    tvTime2.setSelected(false);
                    cbTime2.setChecked(false);
                    time2.setSelected(false);
                    tvTime1.setSelected(false);
                    cbTime1.setChecked(false);
                    time1.setSelected(false);
                }
                tvTime3.setSelected(!time3.isSelected());
                cbTime3.setChecked(!time3.isSelected());
                time3.setSelected(!time3.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * Row entry carrying a display name and a selection flag. Row taps and cancel change the flag,
     * and setData's JSON round trip copies both fields.
     */
    @NotProguard
    public static class TrainFilterModel {
        private String name;

        private boolean select;

        public TrainFilterModel() {
        }

        public TrainFilterModel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) return false;
            if (obj instanceof TrainFilterModel) {
                TrainFilterModel obj1 = (TrainFilterModel) obj;
                return !StrUtil.isEmpty(obj1.getName())
                        && !StrUtil.isEmpty(getName())
                        && obj1.getName().equals(getName());
            } else {
                return false;
            }
        }
    }

    /**
     * Receives the re-encoded car code (four 0/1 digits), the time code (three 0/1 digits) and the
     * dialog's working copies of the two lists.
     */
    public interface OnBtnSureClickListener {
        void onSureClick(int carOrder, int timeOrder, List<TrainFilterModel> startList, List<TrainFilterModel> endList);
    }
}
