/*
 * Gson model for a disk format reply. BaseBean is typed with HddFormatData, whose "process" and
 * "status" fields HddFormatRequest reads through getData(). Both fields are Integer, so keys
 * missing from the JSON stay null rather than 0.
 */
package com.dallatia.camviewplus.functions;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.BaseBean;

public class HddFormatResponse extends BaseBean<HddFormatResponse.HddFormatData> {

    public static class HddFormatData{
        @SerializedName("process")
        private Integer process;
        @SerializedName("status")
        private Integer status;

        public Integer getProcess() {
            return process;
        }

        public void setProcess(Integer process) {
            this.process = process;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
