-- The tables of the row beans (Apache Derby). Each statement ends with ";" at the end of a line.
-- Schema.create runs this file at server start and skips the tables that exist already.
CREATE TABLE businessunits (
    tenant_no INT NOT NULL,
    company_no INT NOT NULL,
    department_no INT NOT NULL,
    businessunit_no INT NOT NULL,
    businessunit_nm VARCHAR(255),
    market_no INT,
    sales_pricelist_id INT,
    stock_no INT,
    stock_nm VARCHAR(255),
    bu_nm1 VARCHAR(255),
    bu_nm2 VARCHAR(255),
    bu_street VARCHAR(255),
    bu_country_cd VARCHAR(255),
    bu_postal_cd VARCHAR(255),
    bu_city VARCHAR(255),
    bu_email VARCHAR(255),
    bu_phone VARCHAR(255),
    bu_web VARCHAR(255),
    bu_tax_id VARCHAR(255),
    bu_eu_tax_id VARCHAR(255),
    bu_iban VARCHAR(255),
    bu_bank_acct_holder VARCHAR(255),
    bu_bank_nm VARCHAR(255),
    bu_bic VARCHAR(255),
    bu_logo_url VARCHAR(255),
    bu_note_form_url VARCHAR(255),
    bu_note_txt VARCHAR(4000),
    bu_voucher_form_url VARCHAR(255),
    bu_voucher_txt VARCHAR(4000),
    PRIMARY KEY (tenant_no, company_no, department_no, businessunit_no)
);

CREATE TABLE users (
    tenant_no INT NOT NULL,
    login_nm VARCHAR(255) NOT NULL,
    password VARCHAR(255),
    PRIMARY KEY (tenant_no, login_nm)
);
