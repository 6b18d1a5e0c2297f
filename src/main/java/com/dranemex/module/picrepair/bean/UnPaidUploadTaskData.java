package com.dranemex.module.picrepair.bean;

/**
 * A photo uploaded for repair and not paid for yet, as the upload answers it.
 */
public class UnPaidUploadTaskData {
    private String taskId;
    private String repairFuncFrom;
    private String imageUrl;
    private String payStatus;
    private long createTime;

    @Override
    public String toString() {
        return "UnPaidUploadTaskData{taskId='" + taskId + "', repairFuncFrom='" + repairFuncFrom + "', imageUrl='" + imageUrl
                + "', payStatus='" + payStatus + "', createTime=" + createTime + '}';
    }
}
