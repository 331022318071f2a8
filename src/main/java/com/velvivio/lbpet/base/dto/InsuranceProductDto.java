package com.velvivio.lbpet.base.dto;

import java.io.Serializable;

public class InsuranceProductDto implements Serializable {
}
