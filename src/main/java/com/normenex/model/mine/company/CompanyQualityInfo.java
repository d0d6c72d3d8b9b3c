/*
 * Describes a company's qualification status: a text isHQ value, a set of city, province and
 * country level entries, and a matching set of file references for the same three levels. The
 * level entries and the files live in two separate non-static inner classes, so each must be
 * created through an enclosing instance, e.g. info.new CompanyQualityInfoFile(), and nothing keeps
 * the two sets aligned. The outer toString nests the toString of both inner objects.
 */
package com.normenex.model.mine.company;

import com.normenex.model.base.BaseResponse;

public class CompanyQualityInfo extends BaseResponse{
    /**
     * Kept as a String rather than a boolean, so the accepted values are whatever callers agree
     * on; it is null until set.
     */
    private String isHQ;      //是否具有高企资质
    /**
     * Null until set; a null here and a null qualityInfoFile both print as null in toString.
     */
    private CompanyQualityInfoHighTechEnterprise highTechEnterprise;
    private CompanyQualityInfoFile qualityInfoFile;
    /**
     * Each level is an independent string; setting the city level leaves the province and country
     * levels untouched.
     */
    public class CompanyQualityInfoHighTechEnterprise extends BaseResponse{
        private String cityLevel;
        private String provinceLevel;
        private String countryLevel;

        public String getCityLevel() {
            return cityLevel;
        }

        public void setCityLevel(String cityLevel) {
            this.cityLevel = cityLevel;
        }

        public String getProvinceLevel() {
            return provinceLevel;
        }

        public void setProvinceLevel(String provinceLevel) {
            this.provinceLevel = provinceLevel;
        }

        public String getCountryLevel() {
            return countryLevel;
        }

        public void setCountryLevel(String countryLevel) {
            this.countryLevel = countryLevel;
        }

        @Override
        public String toString() {
            return "CompanyQualityInfoHighTechEnterprise{" +
                    "cityLevel='" + cityLevel + '\'' +
                    ", provinceLevel='" + provinceLevel + '\'' +
                    ", countryLevel='" + countryLevel + '\'' +
                    '}';
        }
    }

    /**
     * Mirrors the three levels of CompanyQualityInfoHighTechEnterprise field for field, but the
     * two objects are set separately and may describe different levels.
     */
    public class CompanyQualityInfoFile extends BaseResponse{
        private String cityLevelFile;
        private String provinceLevelFile;
        private String countryLevelFile;

        public String getCityLevelFile() {
            return cityLevelFile;
        }

        public void setCityLevelFile(String cityLevelFile) {
            this.cityLevelFile = cityLevelFile;
        }

        public String getProvinceLevelFile() {
            return provinceLevelFile;
        }

        public void setProvinceLevelFile(String provinceLevelFile) {
            this.provinceLevelFile = provinceLevelFile;
        }

        public String getCountryLevelFile() {
            return countryLevelFile;
        }

        public void setCountryLevelFile(String countryLevelFile) {
            this.countryLevelFile = countryLevelFile;
        }

        @Override
        public String toString() {
            return "CompanyQualityInfoFile{" +
                    "cityLevelFile='" + cityLevelFile + '\'' +
                    ", provinceLevelFile='" + provinceLevelFile + '\'' +
                    ", countryLevelFile='" + countryLevelFile + '\'' +
                    '}';
        }
    }

    public CompanyQualityInfoHighTechEnterprise getHighTechEnterprise() {
        return highTechEnterprise;
    }

    public void setHighTechEnterprise(CompanyQualityInfoHighTechEnterprise highTechEnterprise) {
        this.highTechEnterprise = highTechEnterprise;
    }

    public String getIsHQ() {
        return isHQ;
    }

    public void setIsHQ(String isHQ) {
        this.isHQ = isHQ;
    }

    public CompanyQualityInfoFile getQualityInfoFile() {
        return qualityInfoFile;
    }

    public void setQualityInfoFile(CompanyQualityInfoFile qualityInfoFile) {
        this.qualityInfoFile = qualityInfoFile;
    }

    @Override
    public String toString() {
        // Prints highTechEnterprise before isHQ, which differs from the field order, and inlines
        // each nested object's own toString.
        return "CompanyQualityInfo{" +
                "highTechEnterprise=" + highTechEnterprise +
                ", isHQ='" + isHQ + '\'' +
                ", qualityInfoFile=" + qualityInfoFile +
                '}';
    }
}
