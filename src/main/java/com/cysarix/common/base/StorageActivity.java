/*
 * Activity that shows the text of a local file whose path arrives in the filePath extra. onCreate
 * opens the file, decodes it as GBK, joins its lines with newlines and puts the result in
 * textContent. Without the extra, or if the file cannot be opened, the view stays empty.
 */
package com.cysarix.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import fjyj.merchant.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class StorageActivity extends HttpActivity {

    public String filePath = "";
    public TextView textContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        addTitleName("项目文档");
        textContent = findViewById(R.id.textContent);
        if (getIntent().getStringExtra("filePath") != null) {
            filePath = getIntent().getStringExtra("filePath");
            //读取文件正文开始
            File file = new File(filePath);
            FileInputStream fileInputStream = null;

            try {
                fileInputStream = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Returns before any reader exists, so there is nothing to close.
                return;
            }

            InputStreamReader inputStreamReader = null;
            try {
                inputStreamReader = new InputStreamReader(fileInputStream, "gbk");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuffer sb = new StringBuffer("");
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                    // readLine drops line endings, so each line gets a newline back; a non-empty
                    // file's text always ends in one, and CRLF files come out with plain newlines.
                    sb.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing the BufferedReader also closes the wrapped reader and the file
                    // stream.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            String str = sb.toString();

            //读取文件正文结束，最终结果保存在str中

            textContent.setText(str);
        }


    }

    /**
     * Takes a View so it matches the signature of an XML onClick handler; it just closes the
     * screen.
     */
    public void back_to(View view) {
        finish();
    }
}
