/*
 * Wraps one scan record in ScanDetailBean, which holds seven String fields: the scan text, type,
 * status code, instructions, two date-time strings and the scanned location. Everything is stored
 * and returned as given. The date-time values stay unparsed text, so their format is whatever was
 * stored.
 */
package com.obvivex.entity;

public class ScansEntity {

    /**
     * Null until setScanDetail is called, so callers check it before reading any detail field.
     */
    private ScanDetailBean ScanDetail;

    public ScanDetailBean getScanDetail() {
        return ScanDetail;
    }

    public void setScanDetail(ScanDetailBean ScanDetail) {
        this.ScanDetail = ScanDetail;
    }

    /**
     * A static nested class whose field names start with a capital letter; each setter's parameter
     * shadows its field, which is why the assignments use this.
     */
    public static class ScanDetailBean {

        private String Scan;
        private String ScanType;
        private String StatusCode;
        private String Instructions;
        /**
         * ScanDateTime and StatusDateTime are separate strings that nothing here compares or
         * orders.
         */
        private String ScanDateTime;
        private String StatusDateTime;
        private String ScannedLocation;

        public String getScan() {
            return Scan;
        }

        public void setScan(String Scan) {
            this.Scan = Scan;
        }

        public String getScanType() {
            return ScanType;
        }

        public void setScanType(String ScanType) {
            this.ScanType = ScanType;
        }

        public String getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(String StatusCode) {
            this.StatusCode = StatusCode;
        }

        public String getInstructions() {
            return Instructions;
        }

        public void setInstructions(String Instructions) {
            this.Instructions = Instructions;
        }

        public String getScanDateTime() {
            return ScanDateTime;
        }

        public void setScanDateTime(String ScanDateTime) {
            this.ScanDateTime = ScanDateTime;
        }

        public String getStatusDateTime() {
            return StatusDateTime;
        }

        public void setStatusDateTime(String StatusDateTime) {
            this.StatusDateTime = StatusDateTime;
        }

        public String getScannedLocation() {
            return ScannedLocation;
        }

        public void setScannedLocation(String ScannedLocation) {
            this.ScannedLocation = ScannedLocation;
        }
    }
}
