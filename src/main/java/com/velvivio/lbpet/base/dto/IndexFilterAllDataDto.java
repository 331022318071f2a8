/*
 * Groups five lists of PetInfoFilterDto options, one per filter category (character, experience,
 * age, parasite expelling, vaccine), each read and replaced whole through its getter and setter.
 */
package com.velvivio.lbpet.base.dto;

import java.io.Serializable;
import java.util.List;

public class IndexFilterAllDataDto implements Serializable {
    /**
     * Every list starts as null, and each getter returns the stored reference itself, so adding to
     * a returned list changes this object.
     */
    private List<PetInfoFilterDto> characterList;
    private List<PetInfoFilterDto> experienceList;
    private List<PetInfoFilterDto> ageList;
    /**
     * The accessor names use this exact spelling, so the bean property is expellingPparasiteList.
     */
    private List<PetInfoFilterDto> expellingPparasiteList;
    private List<PetInfoFilterDto> vaccineList;

    public List<PetInfoFilterDto> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<PetInfoFilterDto> characterList) {
        this.characterList = characterList;
    }

    public List<PetInfoFilterDto> getExperienceList() {
        return experienceList;
    }

    public void setExperienceList(List<PetInfoFilterDto> experienceList) {
        this.experienceList = experienceList;
    }

    public List<PetInfoFilterDto> getAgeList() {
        return ageList;
    }

    public void setAgeList(List<PetInfoFilterDto> ageList) {
        this.ageList = ageList;
    }

    public List<PetInfoFilterDto> getExpellingPparasiteList() {
        return expellingPparasiteList;
    }

    public void setExpellingPparasiteList(List<PetInfoFilterDto> expellingPparasiteList) {
        this.expellingPparasiteList = expellingPparasiteList;
    }

    public List<PetInfoFilterDto> getVaccineList() {
        return vaccineList;
    }

    public void setVaccineList(List<PetInfoFilterDto> vaccineList) {
        this.vaccineList = vaccineList;
    }
}
