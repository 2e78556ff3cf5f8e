/*
 * Keeps local SQLite copies of merchant, fault, platform, role and price-setting lists in one
 * database file. The save methods wipe a table and reinsert the given list, and the getters read
 * merchant and platform rows back as NameListBean objects, so a getter sees only what the last
 * save wrote. Prices are added one row at a time and changed in place by machine type and wash
 * type. clearAll empties four tables but leaves priceset untouched.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.PriceSetBean;
import com.cysarix.common.bean.ServerFaultDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @资料库操作（商户、故障、用户信息）
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Every column except id is declared VARCHAR, which gives it TEXT affinity in SQLite, so
     * numbers stored there come back as strings.
     */
    final String  MERCHANT_SQL = "CREATE TABLE IF NOT EXISTS merchant (id INTEGER PRIMARY KEY AUTOINCREMENT, merchant_name VARCHAR(20),merchant_id VARCHAR(20))";
    final String  FAULT_SQL = "CREATE TABLE IF NOT EXISTS fault (id INTEGER PRIMARY KEY AUTOINCREMENT, name VARCHAR(20),fid VARCHAR(20))";
    final String  ROLE_SQL = "CREATE TABLE IF NOT EXISTS role (id INTEGER PRIMARY KEY AUTOINCREMENT, rname VARCHAR(20),rid VARCHAR(20),name VARCHAR(20), p_s_id VARCHAR(20))";
    final String  PLAT_SQL = "CREATE TABLE IF NOT EXISTS plat (id INTEGER PRIMARY KEY AUTOINCREMENT, platName VARCHAR(20),pid VARCHAR(20))";
    final String  PRICESET_SQL = "CREATE TABLE IF NOT EXISTS priceset (id INTEGER PRIMARY KEY AUTOINCREMENT, machineType VARCHAR(20),washType VARCHAR(20),money VARCHAR(20),isSelected INTEGER(20))";

    public UserDatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade: onCreate runs only when YRJUser.db does not yet
        // exist.
        super(context, "YRJUser.db", null, 1);
    }

    /**
     * @description: 插入价格
     */
    public void insertPrice(PriceSetBean bean) {
        SQLiteDatabase db = this.getWritableDatabase();
        // CREATE TABLE IF NOT EXISTS does nothing once priceset exists, so repeating it here only
        // makes sure the insert has a table.
        db.execSQL(PRICESET_SQL);
        db.execSQL("INSERT INTO priceset(machineType, washType, money, isSelected) VALUES(?,?,?,?)",new Object[]{bean.getMachineType(),bean.getWashType(),bean.getMoney(),bean.getIsSelected()});
    }

    /**
     * @description: 修改价格
     */
    public void updatePrice(String machineType, String washType, String money, int isSelected) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("money",money);
        cv.put("isSelected",isSelected);
        // Rows are matched by both machineType and washType; when none match, nothing is written
        // and the zero row count is ignored, so this never adds a price.
        db.update("priceset",cv,"machineType=? AND washType=?",new String[]{machineType,washType});
    }
    /**
     * @description: 保存故障列表
     */
    public  void saveFaults(List<ServerFaultDataBean.FaultBean> faults) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting first makes the table hold exactly the given list; an empty list leaves it
        // empty.
        db.execSQL("delete from fault");
        for(int i=0;i<faults.size();i++) {
            db.execSQL("INSERT INTO fault(name, fid) VALUES(?,?)",new Object[]{faults.get(i).getName(),faults.get(i).getId()});
        }
    }

    /**
     * @description:保存商户列表
     */
    public void saveMerchants(List<ServerFaultDataBean.MerchantBean> merchants) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from merchant");
        // The 全部 row goes in first with merchant_id 0, which the VARCHAR column stores as the text
        // "0", so getMerchantList reads it back as "0".
        db.execSQL("INSERT INTO merchant(merchant_name, merchant_id) VALUES(?,?)",new Object[]{"全部",0});
        for (int i=0;i<merchants.size();i++) {
            db.execSQL("INSERT INTO merchant(merchant_name, merchant_id) VALUES(?,?)",new Object[]{merchants.get(i).getMerchant_name(),merchants.get(i).getId()});
        }
    }

    public void savePlats(List<ServerFaultDataBean.PlatBean> ps){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from plat");
        for (int i=0;i<ps.size();i++) {
            db.execSQL("INSERT INTO plat(platName, pid) VALUES(?,?)",new Object[]{ps.get(i).getName(),ps.get(i).getId()});
        }
    }

    /**
     * @description: 清空所有数据
     */
    public void clearAll() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from merchant");
        db.execSQL("delete from fault");
        db.execSQL("delete from plat");
        db.execSQL("delete from role");
    }

    /**
     * Platform rows reuse the merchant bean: platName goes into merchant_name and pid into
     * merchant_id. An empty table yields an empty list.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> getPlatNames(){
        List<AllUserChartDataBean.DataBean.NameListBean> platNames = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM  plat", new String[]{});
        while (cursor.moveToNext()) {
            AllUserChartDataBean.DataBean.NameListBean bean = new AllUserChartDataBean.DataBean.NameListBean();
            bean.setMerchant_name(cursor.getString(cursor.getColumnIndex("platName")));
            bean.setMerchant_id(cursor.getString(cursor.getColumnIndex("pid")));
            platNames.add(bean);
        }
        cursor.close();
        return platNames;
    }

    /**
     * @description: 读取商户列表（saveMerchants 存入的，首行为“全部”）
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> getMerchantList(){
        List<AllUserChartDataBean.DataBean.NameListBean> merchants = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM merchant", new String[]{});
        while (cursor.moveToNext()) {
            AllUserChartDataBean.DataBean.NameListBean bean = new AllUserChartDataBean.DataBean.NameListBean();
            bean.setMerchant_name(cursor.getString(cursor.getColumnIndex("merchant_name")));
            bean.setMerchant_id(cursor.getString(cursor.getColumnIndex("merchant_id")));
            merchants.add(bean);
        }
        cursor.close();
        return merchants;
    }

    /**
     * Creates all five tables when the database file is first made.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(MERCHANT_SQL);
        db.execSQL(FAULT_SQL);
        db.execSQL(PLAT_SQL);
        db.execSQL(ROLE_SQL);
        db.execSQL(PRICESET_SQL);

    }

    /**
     * Called only when the constructor's version exceeds the stored one, which never happens while
     * it stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
