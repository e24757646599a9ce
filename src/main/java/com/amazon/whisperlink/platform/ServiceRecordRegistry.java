package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.platform.registry.ServiceRecord;

import java.util.Map;

public interface ServiceRecordRegistry {
    void start();
    void stop();
    boolean isStarted();
    /**
     * Both report success as a boolean. The interface leaves the outcome for a duplicate or
     * missing identifier to the implementation.
     */
    boolean addRecord(final String identifier, final ServiceRecord serviceRecord);
    boolean replaceRecord(final String identifier, final ServiceRecord serviceRecord);

    /**
     * Remove a record from the record registry
     *
     * @param identifier identifier of the record
     * @return true if the record was removed
     */
    boolean removeRecord(final String identifier);

    /**
     * Return a mapping of identifiers to records
     *
     * @return the records keyed by identifier
     */
    Map<String, ServiceRecord> getAllEntries();
}
