package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class DiseaseQuestionComprehensiveDTO implements Serializable {
}
